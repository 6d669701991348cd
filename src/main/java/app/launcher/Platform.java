/*
 * Static platform facts and a logging bridge. The gesture-inset flag is computed once, when the
 * class loads.
 */
package app.launcher;

import android.os.Build;

/** Facts about the platform the app runs on; the HTTP client's log goes to OkHttp's platform log. */
public class Platform {
    /**
     * Shared instance, with no state of its own.
     */
    public static final Platform INSTANCE = new Platform();

    /** System gesture insets are reported from Android 10 (API 29). */
    public static final boolean HAS_GESTURE_INSETS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /** Logs through OkHttp's platform at the given level (4 is INFO, 5 is WARN). */
    public static void log(int level, String message, Throwable t) {
        // OkHttp's platform takes the message first and the level second, the reverse of this
        // method's order.
        okhttp3.internal.platform.Platform.get().log(message, level, t);
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Settings {
    }
}
