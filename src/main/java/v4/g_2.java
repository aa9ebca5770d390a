package v4;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class under its short name. */
public abstract class g_2 extends Lambda<Object> {

    public g_2(int arity) {
        super(arity);
    }
}
