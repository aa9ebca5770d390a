/*
 * Coroutine body that fetches the default colors through RemoteColorViewModel's repository and
 * publishes ColorDefaultDataState snapshots on its brandState: a loading snapshot first, then the
 * list or the error. create binds a new copy to the scope and completion, and invoke runs it
 * directly with Unit.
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

public final class FetchColorsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final RemoteColorViewModel viewModel;

    public FetchColorsJob(RemoteColorViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RemoteColorViewModel viewModel = this.viewModel;
        FetchColorsJob job = new FetchColorsJob(viewModel, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FetchColorsJob) create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RemoteColorViewModel viewModel = this.viewModel;
        // A failed resume is rethrown here, before any state is posted.
        ResultKt.throwOnFailure(result);

        Object outcome;
        try {
            // Mask 6 nulls result and error, leaving isLoading=true.
            RemoteColorViewModel.emitState(viewModel, true, null, null, 6);
            outcome = viewModel.repository.getColorDefaults();
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }

        // Result.Failure marks a caught throw; any other value is the repository's list.
        if (!(outcome instanceof Result.Failure)) {
            RemoteColorViewModel.emitState(viewModel, false, (List)outcome, null, 5);
        }

        Throwable failure = Results.exceptionOrNull(outcome);
        if (failure != null) {
            // Mask 3 drops the flag, so the error snapshot has isLoading=false and no list.
            RemoteColorViewModel.emitState(viewModel, false, null, String.valueOf(failure.getMessage()), 3);
        }

        return Unit.INSTANCE;
    }
}
