/*
 * A suspend lambda that makes three repository lookups by brand, fragment and button name and
 * keeps the first result of each. It passes the map, or a failure result, to
 * RemoteViewModel.publish. Unlike LoadModelCoroutine it posts no loading state first. One catch
 * wraps all three lookups, so an error in any of them drops the whole map.
 */
package app.color;

import app.model.DvdEntity;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the test keys of one model for RemoteFragment: the given power key, "Volume_Up" and
 * "Channel_Up" (each the first key whose name starts so), published on RemoteViewModel.state as a
 * map from those three names to the keys found (null where the model has none).
 */
public final class PowerStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String brand;

    public final String fragment;

    public final String powerKey;

    public final RemoteViewModel viewModel;

    public PowerStatusCoroutine(RemoteViewModel viewModel, String brand, String fragment, String powerKey, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.brand = brand;
        this.fragment = fragment;
        this.powerKey = powerKey;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PowerStatusCoroutine(this.viewModel, this.brand, this.fragment, this.powerKey, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PowerStatusCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RemoteViewModel viewModel = this.viewModel;

        Object outcome;
        try {
            HashMap<String, DvdEntity> keys = new HashMap<>();
            // If powerKey is Volume_Up or Channel_Up, the later lookup of that name overwrites the
            // same entry and the map has only two entries.
            for (String name : new String[]{this.powerKey, "Volume_Up", "Channel_Up"}) {
                ArrayList<DvdEntity> found = viewModel.repository.getRemotesByBrandFragmentButton(this.brand, this.fragment, name);
                // An empty result stores null under the name, so every name asked for has an
                // entry; callers must check the value, not containsKey.
                keys.put(name, found.isEmpty() ? null : found.get(0));
            }
            outcome = keys;
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }

        viewModel.publish(outcome);

        return Unit.INSTANCE;
    }
}
