package app.launcher;

import android.content.SharedPreferences;

/** The settings of the usage report, in the app's preferences. */
public final class UsageReportSettings {
    public final SharedPreferences preferences;

    public UsageReportSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
