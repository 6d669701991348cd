package app.launcher;

import android.os.Build;

/** What the device's Android release supports. */
public final class BuildVersion {
    public static final boolean supportsLocaleList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
}
