/*
 * A singleton that writes debug-level messages to the Android log under the Launcher tag.
 */
package app.launcher;

import android.util.Log;

/** The app's debug log. */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();

    private DebugLog() {
    }

    public void log(String message) {
        Log.d("Launcher", message);
    }
}
