/*
 * Immutable snapshot of a saved-projector load, which ProjectorViewModel.emitState posts to state:
 * a loading flag, the list of saved entries and an error message. equals and hashCode both run
 * over all three fields, so equal snapshots hash alike.
 */
package app.color;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectorSaveDataState {
    public final String error;

    public final boolean isLoading;

    /**
     * Null unless the read succeeded.
     */
    public final List result;

    /**
     * emitState relies on the parameter order error, result, isLoading.
     */
    public ProjectorSaveDataState(String error, List result, boolean isLoading) {
        super();
        this.isLoading = isLoading;
        this.result = result;
        this.error = error;
    }

    public boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            return same;
        } else if (!(other instanceof ProjectorSaveDataState)) {
            return false;
        } else {
            ProjectorSaveDataState state = (ProjectorSaveDataState)other;
            if (this.isLoading != state.isLoading) {
                // Intrinsics.areEqual is null-safe: two null lists are equal, but a null and a
                // list are not.
                return false;
            } else if (!Intrinsics.areEqual(result, state.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(error, state.error);
            }
        }
    }

    public int hashCode() {
        int loadingHash = 1237;
        if (isLoading) {
            loadingHash = 1231;
        }

        // For a loading snapshot this gives 1231*31=38161, then 38161*31=1182991, with no error
        // hash added.
        loadingHash *= 31;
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
        builder.append("ProjectorSaveDataState(isLoading=");
        builder.append(isLoading);
        builder.append(", result=");
        builder.append(result);
        builder.append(", error=");
        builder.append(error);
        builder.append(')');
        return builder.toString();
    }
}
