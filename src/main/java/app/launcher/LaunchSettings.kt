package app.launcher

import android.content.SharedPreferences

/** What the app keeps about its launches. */
class LaunchSettings {
    companion object {
        fun isMigrated(prefs: SharedPreferences) = prefs.getBoolean("dralalio.launcher.key.MIGRATED", false)
    }
}
