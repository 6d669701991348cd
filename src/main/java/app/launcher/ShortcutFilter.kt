/*
 * Carries a bitmask of shortcut query flags. The provider's filter ORs the dynamic, manifest and
 * pinned matches, so all three kinds are requested.
 */
package app.launcher

import android.content.pm.LauncherApps

/** Which kinds of app shortcuts are loaded, as the launcher apps' query flags. */
class ShortcutFilter(val queryFlags: Int) {
    /** The filter the add-shortcut list uses: every kind an app offers. */
    class Provider {
        fun getSelection(): ShortcutFilter = ShortcutFilter(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                or LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                or LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED)
    }
}
