/*
 * Wraps one SharedPreferences file for the app and writes boolean flags to it.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences, created once and shared through instance. Keys: "save data" (a
 * remote was saved), "rate app" (rating done) and "number user use icon changer" (launch count).
 */
public class PreferencesStore {
    public static PreferencesStore instance;

    public final SharedPreferences preferences;

    public PreferencesStore(Context context, int mode) {
        // The file name is the package name plus "_preferences", the same file the platform's
        // default shared preferences use, so both reach the same values.
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", mode);
    }

    public final void putBoolean(String key, boolean value) {
        // apply updates memory at once, writes to disk in the background and reports no failure.
        preferences.edit().putBoolean(key, value).apply();
    }
}
