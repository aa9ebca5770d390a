/*
 * Returns the exception inside a failed Kotlin Result and null for anything else, so a success
 * value or null itself yields null.
 */
package results;

import kotlin.Result;

/** Kotlin's Result.exceptionOrNull, which Java cannot call under its compiled name. */
public final class Results {
    private Results() {}

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }
}
