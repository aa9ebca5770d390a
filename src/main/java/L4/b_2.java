package L4;

import j4.f_2;

/** Kotlin's Result helpers under their short names: V is throwOnFailure, p is createFailure. */
public final class b_2 {
    private b_2() {}

    public static void V(Object result) {
        Throwable failure = j4.g_2.a(result);
        if (failure != null) {
            kotlin.ResultKt.throwOnFailure(result instanceof f_2 ? kotlin.ResultKt.createFailure(failure) : result);
        }
    }

    public static Object p(Throwable exception) {
        return new f_2(exception);
    }
}
