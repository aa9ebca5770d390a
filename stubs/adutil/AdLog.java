/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's logger, written
 * to android.util.Log under the tag "Ads".
 */
package adutil;

import android.util.Log;

public class AdLog {
    public static final String TAG = "Ads";

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        logError(message, throwable);
    }
}
