/*
 * Immutable snapshot of a brand-list load, which ColorViewModel.emitBrandState builds and posts to
 * brandStates, holding a loading flag, the list and an error. Value equality and hashing over all
 * three fields let observers compare snapshots.
 */
package app.color;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListBrandDataState {
    public final String error;

    public final boolean isLoading;

    /**
     * Holds the brands only in the success snapshot and is null otherwise.
     */
    public final java.util.List result;

    /**
     * Arguments come in the order error, result, isLoading, unlike the field order printed by
     * toString.
     */
    public ListBrandDataState(String error, java.util.List result, boolean isLoading) {
        super();
        this.isLoading = isLoading;
        this.result = result;
        this.error = error;
    }

    public boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            // Identity short-circuit, which also covers comparing a snapshot with itself.
            return same;
        } else if (!(other instanceof ListBrandDataState)) {
            return false;
        } else {
            ListBrandDataState state = (ListBrandDataState)other;
            // The flag is compared first, then result and error through Intrinsics.areEqual; hashCode must
            // cover the same three fields.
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
        // Uses the same scheme as Boolean.hashCode: 1231 for true, 1237 for false. For isLoading
        // false, result null and error "x": 1237*31=38347, then 38347*31=1188757, plus
        // "x".hashCode() of 120, giving 1188877.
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

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ListBrandDataState(isLoading=");
        builder.append(isLoading);
        builder.append(", result=");
        builder.append(result);
        builder.append(", error=");
        builder.append(error);
        builder.append(')');
        return builder.toString();
    }
}
