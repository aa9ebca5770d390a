/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's logger under the
 * names the native ad code uses; it writes through adutil.AdLog's tag.
 */
package logging;

import android.util.Log;

public final class AdLog extends adutil.AdLog {

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        logError(message, throwable);
    }
}
