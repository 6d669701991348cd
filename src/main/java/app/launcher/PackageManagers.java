/*
 * Static look-up of a context's PackageManager; the class cannot be instantiated.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/** The platform's package manager for a context. */
public final class PackageManagers {
    private PackageManagers() {
    }

    public static PackageManager get(Context context) {
        return context.getPackageManager();
    }
}
