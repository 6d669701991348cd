/*
 * Static write of a single preference key.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Writes of single preferences. */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, without reporting a
        // failure.
        preferences.edit().putBoolean(key, value).apply();
    }
}
