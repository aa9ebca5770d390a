package androidx.lifecycle;

import android.os.Looper;

/**
 * MutableLiveData under its short name: d is observe; e and f set the value, posting it to the
 * main thread when called from another thread.
 */
public class x_2<T> extends MutableLiveData<T> {

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void e(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public void f(T value) {
        e(value);
    }
}
