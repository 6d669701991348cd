/*
 * Reads every row of the Shortcut table into loader ShortcutInfo values, resolving each stored
 * user number to a handle.
 */
package app.launcher

import dralalio.launcher.savesystem.Database

/** The app shortcuts already added to the launcher: the Shortcut table. */
class ShortcutSource(private val database: Database, private val userManager: UserManager) {
    fun getShortcuts(): List<ShortcutLoader.ShortcutInfo> {
        val shortcuts = ArrayList<ShortcutLoader.ShortcutInfo>()
        // use closes the cursor even when reading throws.
        database.readableDatabase.rawQuery("SELECT package_name, shortcut_id, label, user FROM Shortcut", null).use { cursor ->
            while (cursor.moveToNext()) {
                // A row whose user cannot be resolved is skipped, not returned with a null user.
                val user = userManager.getUserHandle(cursor.getLong(3)) ?: continue
                shortcuts.add(ShortcutLoader.ShortcutInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2), user))
            }
        }
        return shortcuts
    }
}
