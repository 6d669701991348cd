/*
 * Static package look-up that turns the platform's NameNotFoundException into a null result.
 */
package app.launcher;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package look-ups that answer null for a package that is not installed. */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        try {
            // Flags 0 asks for the basic info only, without activities, services or signatures.
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
