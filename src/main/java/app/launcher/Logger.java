/*
 * Writes debug and info lines to Android's log, always under the tag "Launcher".
 */
package app.launcher;

import android.util.Log;

/** What the container serves under this key: the app's log. */
public final class Logger {
    public void debug(String message) {
        Log.d("Launcher", message);
    }

    public void info(String message) {
        Log.i("Launcher", message);
    }
}
