package app.launcher;

import android.util.Log;

/** Object helpers. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Logs an exception that was caught and not passed on. */
    public static void logException(Exception error) {
        Log.w("Launcher", "caught", error);
    }
}
