/*
 * Holds the preference key, and a Companion whose getLastSync reads it as a long. Nothing in this
 * class writes that key.
 */
package app.launcher;

import android.content.SharedPreferences;

/** When the stored activities were last synced. */
public final class SyncPrefs {
    public static final String KEY_LAST_SYNC = "dralalio.launcher.key.LAST_ACTIVITY_SYNC";
    public static final Companion Companion = new Companion();

    private SyncPrefs() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The time of the last sync in ms, 0 before the first. */
        public long getLastSync(SharedPreferences preferences) {
            // getLong throws a ClassCastException if the key holds a value that is not a long.
            return preferences.getLong(KEY_LAST_SYNC, 0L);
        }
    }
}
