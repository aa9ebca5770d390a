/*
 * One method: given a Context, return one library's version as a string.
 */
package extractors;

import android.content.Context;

/**
 * Reads a library's version from the context.
 */
public interface VersionExtractor {

    String extract(Context context);
}
