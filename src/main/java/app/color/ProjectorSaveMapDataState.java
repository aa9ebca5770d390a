/*
 * Immutable load snapshot like the list variants, but its result is a HashMap and its constructor
 * takes isLoading, result, error in that order. equals and hashCode combine the flag, the map and
 * the error message.
 */
package app.color;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectorSaveMapDataState {
    public final String error;

    public final boolean isLoading;

    /**
     * Map equality and hash come from AbstractMap, so two maps with the same entries give equal
     * snapshots whatever their insertion order.
     */
    public final HashMap result;

    /**
     * The order differs from the list snapshots, which take error first. The three distinct types
     * make a wrong order fail to compile.
     */
    public ProjectorSaveMapDataState(boolean isLoading, HashMap result, String error) {
        super();
        this.isLoading = isLoading;
        this.result = result;
        this.error = error;
    }

    public boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            return same;
        } else if (!(other instanceof ProjectorSaveMapDataState)) {
            return false;
        } else {
            ProjectorSaveMapDataState state = (ProjectorSaveMapDataState)other;
            // Equal only when flag, map and error all match through Intrinsics.areEqual; hashCode mirrors
            // these fields.
            if (this.isLoading != state.isLoading) {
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

        loadingHash *= 31;
        HashMap map = result;
        int errorHash = 0;
        int resultHash;
        if (map == null) {
            resultHash = 0;
        } else {
            resultHash = map.hashCode();
        }

        // For isLoading true, an empty map (hash 0) and no error: 1231*31=38161, then
        // 38161*31=1182991.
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
