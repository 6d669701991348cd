/*
 * Writes each reported error to the Android error log under the Launcher tag, with the throwable's
 * stack trace attached by the three-argument Log.e.
 */
package app.launcher;

import android.util.Log;

/** The app's error reporter, served by the container: it logs each error it is given. */
public final class Compressor {
    /** Logs the error with the given message, or with the error's own when it is null. */
    public void report(Throwable error, String message) {
        // String.valueOf turns a null error message into the text "null", so the log line is never
        // empty when both the given message and the error's own message are null.
        Log.e("Launcher", message != null ? message : String.valueOf(error.getMessage()), error);
    }
}
