/*
 * report writes the error with its stack trace to the system log at error level.
 */
package app.launcher;

import android.util.Log;

/** A service that the container hands to the parts that ask for it; report logs a failure. */
public final class ErrorReporter {
    public static void report(Throwable error) {
        Log.e("ErrorReporter", "reported", error);
    }
}
