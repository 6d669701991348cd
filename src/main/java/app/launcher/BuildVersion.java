/*
 * Release checks for the running device. Each is a boolean computed once when the class loads,
 * from Build.VERSION.SDK_INT or, for isTv, from the system configuration. Several share one level
 * under names that say what the level is used for, so code reads a flag instead of comparing SDK
 * levels itself.
 */
package app.launcher;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/** What the device's Android release supports. flagN: the release is Android N or later. */
public final class BuildVersion {
    public static final boolean flag12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    public static final boolean flag11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    public static final boolean flag10 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public static final boolean flag9 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    /**
     * flag8 is Android 8.1 (O_MR1) and flag8Alt is 8.0 (O). Likewise flag7 is 7.1 and flag7Alt is
     * 7.0.
     */
    public static final boolean flag8 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    public static final boolean flag8Alt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean flag7 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    public static final boolean flag7Alt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    public static final boolean flag6 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    /**
     * Same level as flag7Alt and isSupported. LocaleList exists from Android N on.
     */
    public static final boolean supportsLocaleList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    /** The saved-entries sync runs on Android N or later, every release the app installs on. */
    public static final boolean isSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    /** The release grants CALL_PHONE at install, before runtime permissions (below Android 6). */
    public static final boolean hasTelephony = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    /** The release asks the user for CALL_PHONE at run time (Android 6 or later). */
    public static final boolean isCallCapable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    /** The release has the launcher's shortcut API (Android 7.1 or later). */
    public static final boolean isAtLeastNougat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;

    /** PendingIntent.send takes activity options from Android M on. */
    public static final boolean USE_PENDING_INTENT_OPTIONS = flag6;
    /** The predefined vibration effects (VibrationEffect.EFFECT_TICK) exist from Android Q on. */
    public static final boolean vibrationSupported = flag10;
    /** This build has no debug variant. */
    public static final boolean isDebugBuild = false;
    /** The device's UI mode is a television's. */
    public static final boolean isTv = (Resources.getSystem().getConfiguration().uiMode
            & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
}
