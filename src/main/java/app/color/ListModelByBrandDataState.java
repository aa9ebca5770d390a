/*
 * Immutable snapshot of a by-brand model load, built by ColorViewModel.emitModelState and posted
 * to modelStates, carrying a loading flag, the model list and an error message. Equality and
 * hashing cover all three fields.
 */
package app.color;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListModelByBrandDataState {
    public final String error;

    public final boolean isLoading;

    /**
     * Non-null only in the success snapshot, which is posted with mask 5.
     */
    public final java.util.List result;

    public ListModelByBrandDataState(String error, java.util.List result, boolean isLoading) {
        super();
        this.isLoading = isLoading;
        this.result = result;
        this.error = error;
    }

    public boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            return same;
        } else if (!(other instanceof ListModelByBrandDataState)) {
            return false;
        } else {
            ListModelByBrandDataState state = (ListModelByBrandDataState)other;
            // The cheap boolean check runs first, so the lists are compared element by element
            // only when the flags match.
            if (this.isLoading != state.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.result, state.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, state.error);
            }
        }
    }

    public int hashCode() {
        int loadingHash = 1237;
        if (this.isLoading) {
            loadingHash = 1231;
        }

        loadingHash = loadingHash * 31;
        List list = this.result;
        int errorHash = 0;
        int resultHash;
        if (list == null) {
            resultHash = 0;
        } else {
            resultHash = list.hashCode();
        }

        // Each earlier sum is multiplied by 31 before the next field is added, so the order
        // isLoading, result, error matters. Int overflow simply wraps.
        resultHash = (loadingHash + resultHash) * 31;
        String message = this.error;
        if (message != null) {
            errorHash = message.hashCode();
        }

        return resultHash + errorHash;
    }

    /**
     * Prints the fields in the order isLoading, result, error, and a list prints through its own
     * toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ListModelByBrandDataState(isLoading=");
        builder.append(this.isLoading);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(')');
        return builder.toString();
    }
}
