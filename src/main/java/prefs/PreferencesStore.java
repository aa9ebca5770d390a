package prefs;

import android.content.Context;

/**
 * {@link app.prefs.PreferencesStore} under this package's name. Its own instance field has this
 * type; every instance reads and writes the same preferences file.
 */
public final class PreferencesStore extends app.prefs.PreferencesStore {
    public static PreferencesStore instance;

    public PreferencesStore(Context context, int mode) {
        super(context, mode);
    }
}
