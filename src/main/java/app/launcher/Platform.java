package app.launcher;

import android.os.Build;

/** Facts about the platform the app runs on. */
public final class Platform {
    private Platform() {
    }

    /** System gesture insets are reported from Android 10 (API 29). */
    public static final boolean HAS_GESTURE_INSETS = Build.VERSION.SDK_INT >= 29;
}
