/*
 * A suspend lambda that loads a model's keys. It first posts a loading state, then queries the
 * repository by brand and fragment and builds a map keyed by each key's buttonFragment. The map,
 * or a failure result, goes to RemoteViewModel.publish. Any throw from the query is caught and
 * turned into a failure, so publish always runs and the caller sees no exception.
 */
package app.color;

import app.model.DvdEntity;

import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads every key of one model of a brand into a map keyed by key name and publishes it on
 * RemoteViewModel.state.
 */
public final class LoadModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String brand;

    public final String fragment;

    public final RemoteViewModel viewModel;

    public LoadModelCoroutine(RemoteViewModel viewModel, String brand, String fragment, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.brand = brand;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadModelCoroutine(this.viewModel, this.brand, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadModelCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RemoteViewModel viewModel = this.viewModel;

        Object outcome;
        try {
            // The loading state is the flag set to true with no map and no message; publish later
            // posts a state with the flag set to false.
            viewModel.state.postValue(new ProjectorSaveMapDataState(true, null, null));
            HashMap<String, DvdEntity> keys = new HashMap<>();
            for (DvdEntity key : viewModel.repository.getRemotesByBrandFragment(this.brand, this.fragment)) {
                // Keys that share a buttonFragment collapse into one entry and the last one
                // returned wins, e.g. two rows named Power leave only the second.
                keys.put(key.buttonFragment, key);
            }
            outcome = keys;
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }

        viewModel.publish(outcome);

        return Unit.INSTANCE;
    }
}
