/*
 * Reads the usage report id from the given preferences and creates it the first time it is needed.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.UUID;

/** The settings of the usage report, in the app's preferences. */
public final class UsageReportSettings {
    public final SharedPreferences preferences;

    public UsageReportSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The id the usage report is sent under: a random one, made the first time it is asked for. */
    public String getReportId() {
        String id = preferences.getString("dralalio.launcher.key.USAGE_REPORT_ID", null);
        // Only a missing id produces a new UUID, so once one is stored every later call returns
        // the same string. apply saves to memory at once, so a second call already sees it.
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("dralalio.launcher.key.USAGE_REPORT_ID", id).apply();
        }
        return id;
    }
}
