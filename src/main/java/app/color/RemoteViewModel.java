/*
 * Holds the repository used by the load coroutines and the LiveData they post to. publish turns
 * their outcome, either a map or a failure result, into one ProjectorSaveMapDataState with the
 * loading flag cleared.
 */
package app.color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.dao.BrandDao;

import java.util.HashMap;
import results.Results;

/**
 * state carries ProjectorSaveMapDataState values: the keys of a model (LoadModelCoroutine) or its
 * power, volume and channel keys (PowerStatusCoroutine), each map keyed by key name.
 */
public final class RemoteViewModel extends ViewModel {
    public final BrandDao repository;

    public final MutableLiveData state;

    public RemoteViewModel(BrandDao repository) {
        super();
        this.repository = repository;
        this.state = new MutableLiveData();
    }

    /** Sets the loaded keys, or the failure's message when outcome is a failed result. */
    public final void publish(Object outcome) {
        // exceptionOrNull gives null for a plain map, so a null here means outcome is the map.
        // postValue is used because callers run off the main thread. String.valueOf turns a null
        // message into the text null.
        Throwable failure = Results.exceptionOrNull(outcome);
        if (failure == null) {
            state.postValue(new ProjectorSaveMapDataState(false, (HashMap) outcome, null));
        } else {
            state.postValue(new ProjectorSaveMapDataState(false, null, String.valueOf(failure.getMessage())));
        }
    }
}
