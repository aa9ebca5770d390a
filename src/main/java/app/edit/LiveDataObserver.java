/*
 * Adapts a Kotlin Function1 to LiveData's Observer. Each value, null included, is passed on
 * unchanged, and the callback's return value is discarded.
 */
package app.edit;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer handing each value to the wrapped callback. The type only tells the call sites apart.
 */
public final class LiveDataObserver implements Observer {
    public final Function1 callback;

    public final int type;

    public LiveDataObserver(Function1 callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
