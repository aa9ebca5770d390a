/*
 * A suspend lambda written out by hand. create builds a fresh copy for each start, and invoke
 * creates that copy and runs it. invokeSuspend logs the thread name and launches DeleteRemoteJob
 * in the view model's scope on the IO dispatcher. The lambda returns as soon as the job is
 * started, so the row is deleted later, off the calling thread, and the job is a child of the view
 * model's scope.
 */
package app.color;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import app.model.RemoteModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class DeleteRemoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteColorViewModel viewModel;
    public final RemoteModel color;

    public DeleteRemoteCoroutine(RemoteColorViewModel viewModel, RemoteModel color, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.color = color;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call creates a new job with the same view model and color; the scope argument is
        // not stored.
        return new DeleteRemoteCoroutine(this.viewModel, this.color, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteRemoteCoroutine) this.create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);
        // Logs the running thread's name under the tag "apptrace".
        Log.d("apptrace", Thread.currentThread().getName());

        RemoteColorViewModel viewModel = this.viewModel;
        // There is no try here: a throw from launch propagates, and its return value becomes
        // this body's result.
        return BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new DeleteRemoteJob(viewModel, this.color, null));
    }
}
