/*
 * Coroutine body that inserts one RemoteModel through RemoteColorViewModel's repository and
 * reports the outcome: Boolean.TRUE to modelState on success, the failure's text to saveState
 * otherwise. create carries the view model and the model into a new copy bound to the scope and
 * completion, and invoke runs it with Unit.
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

public final class SaveColorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteModel color;

    public Object scope;

    public final RemoteColorViewModel viewModel;

    public SaveColorJob(RemoteColorViewModel viewModel, RemoteModel color, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.color = color;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RemoteColorViewModel viewModel = this.viewModel;
        RemoteModel color = this.color;
        SaveColorJob job = new SaveColorJob(viewModel, color, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveColorJob) create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RemoteColorViewModel viewModel = this.viewModel;
        // A failed resume is rethrown before the insert starts.
        ResultKt.throwOnFailure(result);
        RemoteModel color = this.color;

        Object outcome;
        try {
            // The row is written here, on the IO dispatcher this job runs on, so success means
            // the insert went through and a failed insert reaches saveState.
            viewModel.repository.insertRemoteSaveColor(color);
            // Unit is the success marker; only a Result.Failure is treated as an error below.
            outcome = Unit.INSTANCE;
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }

        if (!(outcome instanceof Result.Failure)) {
            Boolean saved = Boolean.TRUE;
            // modelState is the same object as selectedColor, so its observers get the success
            // signal.
            viewModel.modelState.postValue(saved);
        }

        Throwable failure = Results.exceptionOrNull(outcome);
        if (failure != null) {
            // toString gives the exception class name and, when present, its message, unlike the
            // fetch jobs, which post getMessage alone.
            String message = failure.toString();
            viewModel.saveState.postValue(message);
        }

        return Unit.INSTANCE;
    }
}
