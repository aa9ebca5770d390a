package j4;

import kotlin.Result;

/** Kotlin's Result.exceptionOrNull for a value that may be a failure. */
public final class g_2 {
    private g_2() {}

    public static Throwable a(Object outcome) {
        if (outcome instanceof f_2) {
            return ((f_2) outcome).exception;
        }
        if (outcome instanceof Result.Failure) {
            return ((Result.Failure) outcome).exception;
        }
        return null;
    }
}
