/*
 * Reads launch-state flags from the preferences it is given and never writes them.
 */
package app.launcher

import android.content.SharedPreferences

/** What the app's preferences tell of its launches. */
class LaunchSettings {
    companion object {
        /**
         * Returns false when the flag was never written.
         */
        fun isMigrated(prefs: SharedPreferences) = prefs.getBoolean("dralalio.launcher.key.MIGRATED", false)

        /** No launch has stamped the app's version yet (LaunchMigration stamps it). */
        fun isFirstLaunch(prefs: SharedPreferences): Boolean =
            !prefs.contains("dralalio.launcher.key.VERSION_NAME")
    }
}
