/*
 * Wraps a SharedPreferences for the set-as-launcher prompt flag; restricted mode lives only in
 * this object and is not written to the preferences, so a new instance starts unrestricted.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The Pro settings: restricted mode and the set-as-launcher prompt. */
public final class FileService {
    public final SharedPreferences preferences;
    /** In restricted mode the hidden commands are refused. */
    public boolean restricted;

    public FileService(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isLauncherPromptSuppressed() {
        // Defaults to false, so the prompt shows until it is suppressed.
        return preferences.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false);
    }

    public void setLauncherPromptSuppressed(boolean suppressed) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", suppressed).apply();
    }
}
