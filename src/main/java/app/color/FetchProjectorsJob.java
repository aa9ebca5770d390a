/*
 * Coroutine body that reads the saved remote colors through ProjectorViewModel's repository and
 * posts ProjectorSaveDataState snapshots to its state LiveData: loading first, then the list or
 * the error message. create makes a copy tied to the scope and completion, and invoke starts it
 * with Unit.
 */
package app.color;

import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.Results;

public final class FetchProjectorsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final ProjectorViewModel viewModel;

    public FetchProjectorsJob(ProjectorViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProjectorViewModel viewModel = this.viewModel;
        FetchProjectorsJob job = new FetchProjectorsJob(viewModel, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FetchProjectorsJob) create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProjectorViewModel viewModel = this.viewModel;
        // Propagates a failed resume before doing any work.
        ResultKt.throwOnFailure(result);

        Object outcome;
        try {
            // Mask 6 leaves only isLoading=true. A throw from here or from the read below lands in
            // the catch.
            ProjectorViewModel.emitState(viewModel, true, null, null, 6);
            outcome = viewModel.repository.getRemoteSaveColors();
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }

        if (!(outcome instanceof Result.Failure)) {
            // Mask 5 posts the list with the flag cleared.
            ProjectorViewModel.emitState(viewModel, false, (List)outcome, null, 5);
        }

        Throwable failure = Results.exceptionOrNull(outcome);
        if (failure != null) {
            // String.valueOf turns a null message into "null" rather than passing null.
            ProjectorViewModel.emitState(viewModel, false, null, String.valueOf(failure.getMessage()), 3);
        }

        return Unit.INSTANCE;
    }
}
