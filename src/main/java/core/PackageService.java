/*
 * Wraps a Context so that shortcut icons come from the system's LauncherApps service. Each call
 * looks the service up again and asks for the drawable at the display's own density.
 */
package core;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

/** The apps and shortcuts of the device, as the system's LauncherApps gives them. */
public final class PackageService {
    public final Context context;

    public PackageService(Context context) {
        this.context = context;
    }

    /** The shortcut's icon at the screen's density, or null when it has none. */
    public Drawable getShortcutIcon(ShortcutInfo shortcutInfo) {
        // The service is fetched on every call and is not cached.
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        return launcherApps.getShortcutIconDrawable(shortcutInfo, context.getResources().getDisplayMetrics().densityDpi);
    }
}
