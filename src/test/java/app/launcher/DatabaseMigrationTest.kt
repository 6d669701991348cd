/*
 * Checks the upgrade of a version 1 database. Each test writes an old-schema file at the path the
 * app's Database opens. It then asks Koin's Database for a writable handle, which opens the file
 * and runs the migration. The first test reads the new tables back as comma-joined strings. The
 * second leaves out one old table and expects the open to throw while the file keeps version 1 and
 * its rows.
 */
package app.launcher

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import dralalio.launcher.savesystem.Database
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {
    /**
     * Same file the Database opens, so the old schema written here is what it finds.
     */
    private val path = RuntimeEnvironment.getApplication().getDatabasePath(Database.NAME)

    @After
    fun close() = GlobalContext.get().get<Database>().close()

    /** A version 1 file with the old tables, less the ones named. */
    private fun oldDatabase(vararg without: String) {
        // openOrCreateDatabase needs the databases directory to exist already.
        path.parentFile!!.mkdirs()
        val db = SQLiteDatabase.openOrCreateDatabase(path, null)
        // Columns carry no types, which SQLite allows, so inserts only need to match the column
        // count: AppEntity's sixteen columns take the sixteen values below.
        val tables = mapOf(
            "FeedEntity" to "id, type, feed_type, feed_index",
            "AppEntity" to "id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, " +
                "added_to_db_date, last_updated_date, usage_rank, rank, app_type, modified_icon, label, corrected_label",
            "ItemInfoLaunchEntity" to "id, date",
            "WidgetEntity" to "id", "NSCEntity" to "id", "ShortcutEntity" to "id")
        // Leaving a named table out builds a file that the migration cannot read.
        for ((table, columns) in tables) if (table !in without) db.execSQL("CREATE TABLE $table ($columns)")
        db.execSQL("INSERT INTO FeedEntity VALUES (5, 1, 24, 0), (6, 0, 3, 1)")
        db.execSQL("INSERT INTO AppEntity VALUES (1, 'a.b', 'a.b.Main', 0, 2, 99, 7, 10, 11, 12, 40, 3, 6, x'00', 'Ab', 'ab')")
        db.execSQL("INSERT INTO ItemInfoLaunchEntity VALUES (1, 1000)")
        // Version 1 is what the Database sees on open, so it migrates this file.
        db.version = 1
        db.close()
    }

    /**
     * Reads every row as its columns joined by ", ", with SQL NULL written as "null", so results
     * compare as plain strings.
     */
    private fun SQLiteDatabase.rows(sql: String) = rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString { c.getString(it) ?: "null" } else null }.toList()
    }

    @Test
    fun openingTheOldSchemaMovesItsRowsIntoTheNewTables() {
        oldDatabase()
        val db = GlobalContext.get().get<Database>().writableDatabase
        // The old row 6 of type 0 at index 1 lands as item 6 of item type 0 at index 1, and row 5
        // of type 1 lands as item 5 of item type 1 at index 0.
        assertEquals(listOf("3, 0, 6, 0, 1", "7, 0, 5, 1, 0"), db.rows("SELECT id, type, item_id, item_type, item_index FROM Feed ORDER BY id"))
        // icon_color takes icon_color_vibrant 99, usage takes usage_rank 40, categories takes
        // app_type 6 and store_cat starts at 0; the three dates and modified_icon aren't checked.
        assertEquals(listOf("1, a.b, a.b.Main, 0, 2, 99, 7, 40, 3, 0, 6, Ab, ab"),
            db.rows("SELECT id, package_name, class_name, user, flags, icon_color, version_code, usage, rank, store_cat, categories, label, normalized_label FROM App"))
        // The launch row (1, 1000) comes out with its date first.
        assertEquals(listOf("1000, 1, 0, 1"), db.rows("SELECT * FROM Oc"))
        // Lists every table and index except SQLite's own and Android's metadata table, so old
        // names left behind or extra tables would show.
        assertEquals(listOf("App", "Entry", "Feed", "Oc", "Shortcut", "Widget", "app_entity_pcu_index"),
            db.rows("SELECT name FROM sqlite_master WHERE name NOT LIKE 'sqlite%' AND name <> 'android_metadata' ORDER BY name"))
    }

    @Test
    fun aMissingOldTableFailsTheMigrationAndLeavesTheOldFile() {
        oldDatabase("NSCEntity")
        // The open fails as a whole with SQLiteException, giving no handle.
        assertThrows(SQLiteException::class.java) { GlobalContext.get().get<Database>().writableDatabase }
        // Opened read-only so the check can't touch the file; version 1 and the single AppEntity
        // row show that none of the migration stayed.
        SQLiteDatabase.openDatabase(path.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(1, db.version)
            assertEquals(listOf("1"), db.rows("SELECT COUNT(*) FROM AppEntity"))
        }
    }
}
