package app.launcher

import android.content.ContentValues
import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.database.sqlite.SQLiteDatabase
import android.os.Process
import dralalio.launcher.savesystem.Database

/** The apps that search looks through, and the record of what was opened. */
class SearchRepositoryType(context: Context, private val database: Database) {
    private val launcherApps = context.getSystemService(LauncherApps::class.java)!!
    private val tracker = UsageTracker()

    /** The launcher activities as last read. */
    var apps: List<LauncherActivityInfo> = emptyList()
        private set

    /** Reads the launcher activities again. */
    fun refresh() {
        apps = launcherApps.getActivityList(null, Process.myUserHandle())
    }

    fun usageTracker(): UsageTracker = tracker

    /** Records each opening of an item as one row of Oc. */
    inner class UsageTracker {
        suspend fun trackUsage(item: Bridge, fromPreferences: Boolean, expanded: Boolean, fromSpecialSource: Boolean, time: Long) {
            val flags = (if (fromPreferences) 1 else 0) or (if (expanded) 2 else 0) or (if (fromSpecialSource) 4 else 0)
            val values = ContentValues().apply {
                put("date", time)
                put("item_id", item.shortcutId?.id ?: 0)
                put("item_type", item.shortcutId?.type ?: 0)
                put("flags", flags)
            }
            database.writableDatabase.insertWithOnConflict("Oc", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }
}
