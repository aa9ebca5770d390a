/*
 * Coroutine body that updates an existing RemoteModel row through RemoteColorViewModel's
 * repository and posts the same signals as SaveColorJob: Boolean.TRUE on modelState for success,
 * the exception text on saveState for failure. create copies the view model and the model into a
 * new instance tied to the scope and completion, and invoke starts that copy with Unit.
 */
package app.color;

import app.model.RemoteModel;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.Results;

public final class SaveProjectorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final RemoteModel projector;

    public final RemoteColorViewModel viewModel;

    public SaveProjectorJob(RemoteColorViewModel viewModel, RemoteModel projector, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.projector = projector;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RemoteColorViewModel viewModel = this.viewModel;
        RemoteModel projector = this.projector;
        SaveProjectorJob job = new SaveProjectorJob(viewModel, projector, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveProjectorJob) create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RemoteColorViewModel viewModel = this.viewModel;
        // Rethrows a failed resume, so nothing is written in that case.
        ResultKt.throwOnFailure(result);
        RemoteModel projector = this.projector;

        Object outcome;
        try {
            // The projector is written over its row here, on the IO dispatcher this job runs on.
            // Any throw while writing it is caught and routed to saveState.
            viewModel.repository.updateRemoteSaveColor(projector);
            // Unit marks success; only a Result.Failure counts as an error.
            outcome = Unit.INSTANCE;
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }

        if (!(outcome instanceof Result.Failure)) {
            Boolean saved = Boolean.TRUE;
            // Observers of modelState, also exposed as selectedColor, cannot tell an update from
            // an insert, since both post TRUE.
            viewModel.modelState.postValue(saved);
        }

        Throwable failure = Results.exceptionOrNull(outcome);
        if (failure != null) {
            // Uses the exception's toString, the class name plus any message, so a null message
            // still yields readable text.
            String message = failure.toString();
            viewModel.saveState.postValue(message);
        }

        return Unit.INSTANCE;
    }
}
