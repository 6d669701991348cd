/*
 * launch starts a shortcut through LauncherApps. It folds the three exceptions that startShortcut
 * can throw into one checked NougatShortcutOpException, so callers handle a single type.
 */
package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.os.Bundle
import android.os.UserHandle
import dralalio.launcher.shortcut.NougatShortcutOpException

/** Starts an app shortcut through the launcher's shortcut API (Android 7.1 or later). */
class NougatShortcutLauncher(context: Context) {
    /**
     * The !! throws at construction if the service is unavailable, rather than later in launch.
     */
    private val launcherApps = context.getSystemService(LauncherApps::class.java)!!

    @Throws(NougatShortcutOpException::class)
    fun launch(packageName: String, shortcutId: String, bounds: Rect?, options: Bundle?, user: UserHandle) {
        try {
            launcherApps.startShortcut(packageName, shortcutId, bounds, options, user)
        } catch (e: SecurityException) {
            throw NougatShortcutOpException(e)
        } catch (e: IllegalStateException) {
            throw NougatShortcutOpException(e)
        } catch (e: ActivityNotFoundException) {
            throw NougatShortcutOpException(e)
        }
    }
}
