/*
 * A command job that reads one boolean preference and writes back its opposite.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

/** Flips the automatic replacement of app icons; typing the command twice restores the setting. */
public final class ToggleIaAutoReplaceJob extends CommandJob {
    public ToggleIaAutoReplaceJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        SharedPreferences preferences = state.getPreferences();
        // An absent key reads as false, so the first run turns the setting on. apply saves the
        // change to memory at once and to disk later.
        boolean enabled = preferences.getBoolean("dralalio.launcher.key.IA_AUTO_REPLACE", false);
        preferences.edit().putBoolean("dralalio.launcher.key.IA_AUTO_REPLACE", !enabled).apply();
    }
}
