package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

/** The installed apps, as search and the lists find them. */
class AppSearchRepository private constructor() {
    /** Finds an installed app by package: its label and icon, as a group's header shows them. */
    class PackageProvider(private val context: Context) {
        fun findPackageShortcut(groupId: Any): ShortcutLoader.ShortcutInfo? {
            val packageName = groupId as? String ?: return null
            val packageManager = context.packageManager
            val app = try {
                packageManager.getApplicationInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }
            return ShortcutLoader.ShortcutInfo(packageName, packageName, app.loadLabel(packageManager).toString(),
                    Process.myUserHandle(), app.loadIcon(packageManager))
        }
    }
}
