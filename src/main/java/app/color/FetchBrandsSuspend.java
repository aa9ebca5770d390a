/*
 * Coroutine body that loads the brand list from the ColorViewModel's repository and reports it on
 * brandStates in steps: a loading state, then either the list or the error message. create copies
 * the view model into a fresh instance bound to the given scope and completion, and invoke runs
 * that copy at once.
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

public final class FetchBrandsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final ColorViewModel viewModel;

    public FetchBrandsSuspend(ColorViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ColorViewModel viewModel = this.viewModel;
        FetchBrandsSuspend job = new FetchBrandsSuspend(viewModel, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FetchBrandsSuspend) create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is posted.
        ResultKt.throwOnFailure(result);
        ColorViewModel viewModel = this.viewModel;

        Object outcome;
        try {
            // Mask 6 clears result and error, so this posts isLoading=true alone. Because it sits
            // inside try, a throw here is caught like a repository failure.
            ColorViewModel.emitBrandState(viewModel, true, null, null, 6);
            outcome = viewModel.repository.getBrandsList();
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }

        if (!(outcome instanceof Result.Failure)) {
            // Mask 5 drops the flag and the error, so the list goes out with isLoading=false.
            ColorViewModel.emitBrandState(viewModel, false, (List)outcome, null, 5);
        }

        Throwable failure = Results.exceptionOrNull(outcome);
        if (failure != null) {
            // Mask 3 keeps only the message. String.valueOf turns a null message into the text
            // "null".
            ColorViewModel.emitBrandState(viewModel, false, null, String.valueOf(failure.getMessage()), 3);
        }

        return Unit.INSTANCE;
    }
}
