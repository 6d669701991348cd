/*
 * Queries the current user's app shortcuts through LauncherApps using the filter's flags, and maps
 * each result to a ShortcutInfo. A null result, a SecurityException and an IllegalStateException
 * all yield an empty list instead of an error.
 */
package app.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.UserHandle

/** Loads the app shortcuts the installed apps offer, through the launcher apps. */
class ShortcutLoader(context: Context) {
    private val launcherApps = context.getSystemService(LauncherApps::class.java)!!

    /** The shortcuts of the filter's kinds; none while the launcher may not read shortcuts. */
    fun loadShortcuts(filter: ShortcutFilter): List<ShortcutInfo> {
        val query = LauncherApps.ShortcutQuery().setQueryFlags(filter.queryFlags)
        val shortcuts = try {
            // Only the calling process's own user is queried, so shortcuts of other profiles are
            // not loaded here.
            launcherApps.getShortcuts(query, Process.myUserHandle()) ?: emptyList()
        } catch (e: SecurityException) {
            emptyList()
        } catch (e: IllegalStateException) {
            emptyList()
        }
        // The icon stays at its null default, and a missing short label becomes null.
        return shortcuts.map { ShortcutInfo(it.`package`, it.id, it.shortLabel?.toString(), it.userHandle) }
    }

    /**
     * A shortcut of an app, or the app itself: groupId is the app's package. Two are the same when
     * package, id and user are.
     */
    class ShortcutInfo(val groupId: String, val id: String, val label: String?, val user: UserHandle, val icon: Drawable? = null) {
        /**
         * Label and icon are ignored, so the same shortcut with a changed label still compares
         * equal, and hashCode below uses the same three fields.
         */
        override fun equals(other: Any?): Boolean =
                other is ShortcutInfo && other.groupId == groupId && other.id == id && other.user == user

        override fun hashCode(): Int = (groupId.hashCode() * 31 + id.hashCode()) * 31 + user.hashCode()

        override fun toString(): String = "Si($groupId/$id)"
    }
}
