package j4;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A lazy value made on first read by the given initializer, as Kotlin's lazy { } does. */
public final class h<T> implements c_2<T> {
    private final kotlin.Lazy<T> lazy;

    public h(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
