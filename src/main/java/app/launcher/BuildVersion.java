package app.launcher;

import android.os.Build;

/** What the device's Android release supports. flagN: the release is Android N or later. */
public final class BuildVersion {
    public static final boolean flag12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    public static final boolean flag11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    public static final boolean flag10 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public static final boolean flag9 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    public static final boolean flag8 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    public static final boolean flag8Alt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean flag7 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    public static final boolean flag7Alt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    public static final boolean flag6 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    public static final boolean supportsLocaleList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    /** The saved-entries sync runs on Android N or later, every release the app installs on. */
    public static final boolean isSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    /** The release grants CALL_PHONE at install, before runtime permissions (below Android 6). */
    public static final boolean hasTelephony = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    /** The release asks the user for CALL_PHONE at run time (Android 6 or later). */
    public static final boolean isCallCapable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    /** The release has the launcher's shortcut API (Android 7.1 or later). */
    public static final boolean isAtLeastNougat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
}
