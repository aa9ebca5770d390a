/*
 * Coroutine body that loads the models of one brand from the ColorViewModel's repository and posts
 * ListModelByBrandDataState snapshots to modelStates, the same LiveData exposed as remoteList,
 * loadingState and errorState. create carries the brand into each fresh copy along with the view
 * model, and invoke runs that copy straight away.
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

public final class FetchModelsByBrandSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String brand;

    public Object scope;

    public final ColorViewModel viewModel;

    public FetchModelsByBrandSuspend(ColorViewModel viewModel, String brand, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.brand = brand;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ColorViewModel viewModel = this.viewModel;
        String brand = this.brand;
        FetchModelsByBrandSuspend job = new FetchModelsByBrandSuspend(viewModel, brand, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FetchModelsByBrandSuspend) create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ColorViewModel viewModel = this.viewModel;
        ResultKt.throwOnFailure(result);
        String brand = this.brand;

        Object outcome;
        try {
            // The loading snapshot (mask 6: no list, no error) goes out before the query.
            // postValue only hands values to the main thread, so if the result follows quickly,
            // observers may see just the last one.
            ColorViewModel.emitModelState(viewModel, true, null, null, 6);
            // brand is passed as is, so a null brand reaches the repository unchanged.
            outcome = viewModel.repository.getFragmentsByBrand(brand);
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }

        if (!(outcome instanceof Result.Failure)) {
            ColorViewModel.emitModelState(viewModel, false, (List)outcome, null, 5);
        }

        Throwable failure = Results.exceptionOrNull(outcome);
        if (failure != null) {
            // Posts the failure message with isLoading false and no list (mask 3).
            ColorViewModel.emitModelState(viewModel, false, null, String.valueOf(failure.getMessage()), 3);
        }

        return Unit.INSTANCE;
    }
}
