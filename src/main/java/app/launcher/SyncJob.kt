/*
 * execute merges files with the non-null settings into one map. It then edits the Entry table of
 * the Database that Koin provides: an optional full clear first, then one delete or replace per
 * entry. When executeSavedState is set, the same entries are written to the SharedPreferences that
 * Koin provides and the table is emptied again.
 */
package app.launcher

import android.content.ContentValues
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import dralalio.launcher.savesystem.Database
import kotlin.collections.Map
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Syncs the saved entries (key to value) with the given settings into the database's saved entries:
 * an entry with a value is written, one without is removed, and each setting that is set is saved
 * under its name. With invalidateLatestState what the database held is dropped first. With
 * executeSavedState the entries are applied to the preferences at once; otherwise they stay in the
 * database as mappings waiting to be applied (MapperType).
 */
class SyncJob(
    val executeSavedState: Boolean,
    val invalidateLatestState: Boolean,
    val files: Map<String, String?>,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val maximum: Any?,
) : KoinComponent {
    fun execute() {
        val settings = mapOf("primary" to primary, "secondary" to secondary, "tertiary" to tertiary,
                "fourth" to fourth, "fifth" to fifth, "maximum" to maximum)
        // Settings come after files in the merge, so a file key named like a setting, for example
        // "primary", takes the setting's value. Null settings are dropped rather than deleted.
        val entries = files + settings.filterValues { it != null }.mapValues { it.value.toString() }
        val db = get<Database>().writableDatabase
        // Clearing first means the table ends up holding only this call's non-null entries.
        if (invalidateLatestState) db.delete("Entry", null, null)
        for ((key, value) in entries) {
            if (value == null) {
                // A null value from files deletes that key's row.
                db.delete("Entry", "key = ?", arrayOf(key))
            } else {
                db.insertWithOnConflict("Entry", null, ContentValues().apply { put("key", key); put("value", value) },
                        SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
        if (executeSavedState) {
            // putString with a null value removes the key from the preferences, so null entries
            // delete there as well.
            get<SharedPreferences>().edit().apply { entries.forEach { (key, value) -> putString(key, value) } }.apply()
            // The whole table is cleared here, not only the keys synced, so no entries stay
            // waiting after an immediate apply.
            db.delete("Entry", null, null)
        }
    }
}
