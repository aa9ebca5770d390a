/*
 * A suspend lambda started by launch. create copies the view model and model into a fresh instance
 * bound to the given completion, and invoke runs that copy. invokeSuspend makes one repository
 * delete call and returns Unit. It has no suspension point, so the whole delete runs in one step
 * on the dispatcher that launched it.
 */
package app.color;

import app.model.RemoteModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the remote's row from remoteSaveColor (launched by DeleteRemoteCoroutine).
 */
public final class DeleteRemoteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteModel model;

    public final RemoteColorViewModel viewModel;

    public DeleteRemoteJob(RemoteColorViewModel viewModel, RemoteModel model, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteRemoteJob(this.viewModel, this.model, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DeleteRemoteJob) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.repository.deleteRemoteSaveColor(this.model);
        return Unit.INSTANCE;
    }
}
