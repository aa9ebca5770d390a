/*
 * Immutable snapshot of one color-defaults load: a loading flag, the loaded list and an error
 * message, as posted by RemoteColorViewModel.emitState. Equality and hashing use all three fields,
 * so two snapshots with the same values compare equal.
 */
package app.color;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ColorDefaultDataState {
    public final String error;

    public final boolean isLoading;

    /**
     * FetchColorsJob passes a list only in the success snapshot, so this is null while loading or
     * after a failure.
     */
    public final java.util.List result;

    public ColorDefaultDataState(String error, java.util.List result, boolean isLoading) {
        super();
        this.isLoading = isLoading;
        this.result = result;
        this.error = error;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so snapshots with no result and no error
     * match whenever their flags match.
     */
    public boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            return same;
        } else if (!(other instanceof ColorDefaultDataState)) {
            return false;
        } else {
            ColorDefaultDataState state = (ColorDefaultDataState)other;
            if (isLoading != state.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(result, state.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(error, state.error);
            }
        }
    }

    public int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false. With isLoading true
        // and both other fields null, the result is 1231*31=38161, then 38161*31=1182991.
        int loadingHash = 1237;
        if (isLoading) {
            loadingHash = 1231;
        }

        loadingHash = loadingHash * 31;
        List list = result;
        int errorHash = 0;
        int resultHash;
        if (list == null) {
            resultHash = 0;
        } else {
            resultHash = list.hashCode();
        }

        resultHash = (loadingHash + resultHash) * 31;
        String message = error;
        if (message != null) {
            errorHash = message.hashCode();
        }

        return resultHash + errorHash;
    }

    /**
     * Gives for example ColorDefaultDataState(isLoading=true, result=null, error=null).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ColorDefaultDataState(isLoading=");
        builder.append(isLoading);
        builder.append(", result=");
        builder.append(result);
        builder.append(", error=");
        builder.append(error);
        builder.append(')');
        return builder.toString();
    }
}
