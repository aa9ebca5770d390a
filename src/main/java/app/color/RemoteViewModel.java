package app.color;

import androidx.lifecycle.N_2;
import androidx.lifecycle.x_2;

import app.dao.BrandDao;

import java.util.HashMap;
import results.Results;

/**
 * state carries ProjectorSaveMapDataState values: the keys of a model (LoadModelCoroutine) or its
 * power, volume and channel keys (PowerStatusCoroutine), each map keyed by key name.
 */
public final class RemoteViewModel extends N_2 {
    public final BrandDao repository;

    public final x_2 state;

    public RemoteViewModel(BrandDao repository) {
        super();
        this.repository = repository;
        this.state = new x_2();
    }

    /** Sets the loaded keys, or the failure's message when outcome is a failed result. */
    public final void publish(Object outcome) {
        Throwable failure = Results.exceptionOrNull(outcome);
        if (failure == null) {
            state.e(new ProjectorSaveMapDataState(false, (HashMap) outcome, null));
        } else {
            state.e(new ProjectorSaveMapDataState(false, null, String.valueOf(failure.getMessage())));
        }
    }
}
