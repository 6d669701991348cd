/*
 * Wraps LauncherApps in a Delegate that starts an app's main activity for the key's component and
 * user, with optional source bounds and options.
 */
package app.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.os.Bundle

/** Starts apps that a plain intent cannot, such as another user's, through the launcher apps. */
class ShortcutLauncher(context: Context) {
    /**
     * The !! makes construction throw when the LauncherApps service is missing.
     */
    val delegate = Delegate(context.getSystemService(LauncherApps::class.java)!!)

    class Delegate(private val launcherApps: LauncherApps) {
        fun launch(app: ComponentKey, bounds: Rect?, options: Bundle?) {
            launcherApps.startMainActivity(app.componentName, app.user, bounds, options)
        }
    }
}
