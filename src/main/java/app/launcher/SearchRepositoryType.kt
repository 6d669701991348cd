/*
 * Keeps search's App table in step with the installed launcher activities and records openings.
 * refresh() and the LauncherApps callbacks turn package and user pairs into ActivityRefs keyed by
 * profile serial. They then run the ActivityUpdateTask made by task against the writable session.
 * Each run is a coroutine on Dispatchers.IO that locks this object, so syncs and deletions never
 * overlap, although they need not run in launch order. UsageTracker writes straight to the Oc and
 * App tables.
 */
package app.launcher

import android.content.ContentValues
import android.content.Context
import android.content.pm.LauncherApps
import android.database.sqlite.SQLiteDatabase
import android.os.UserHandle
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The apps that search looks through (the App table, which an ActivityUpdateTask brings in line
 * with the launcher activities), and the record of what was opened. As LauncherApps' callback it
 * syncs each package reported added, changed or removed.
 */
class SearchRepositoryType(
    context: Context,
    private val database: Database,
    private val scope: CoroutineScope,
    private val users: UserManager,
    private val task: (Set<ActivityRef>) -> ActivityUpdateTask
) : LauncherApps.Callback() {
    private val launcherApps = context.getSystemService(LauncherApps::class.java)!!
    private val profiles = context.getSystemService(android.os.UserManager::class.java)!!
    private val tracker = UsageTracker()

    /** Syncs the packages of the launcher activities of every profile, as they are now, in the background. */
    fun refresh() {
        // A null package asks for every launcher activity of a profile. Only each activity's
        // package and user are kept, and duplicates are removed later in sync.
        sync(profiles.userProfiles.flatMap { launcherApps.getActivityList(null, it) }.map { it.componentName.packageName to it.user })
    }

    /** Runs the sync over the packages given, one sync at a time. */
    private fun sync(packages: List<Pair<String, UserHandle>>) {
        // An empty list launches nothing, so no task is built for it.
        if (packages.isEmpty()) return
        scope.launch(Dispatchers.IO) {
            // The lock is this repository object, the same one onPackageRemoved takes, so a sync
            // and a deletion never touch the database at the same time.
            synchronized(this@SearchRepositoryType) {
                // distinct drops repeated pairs: three activities of one app in one profile give a
                // single ref. The LinkedHashSet keeps the order in which pairs were first seen.
                val refs = packages.distinct().mapTo(LinkedHashSet()) { (name, user) -> ActivityRef(name, users.getSerial(user)) }
                task(refs).execute(database.getWritableSession())
            }
        }
    }

    override fun onPackageAdded(packageName: String, user: UserHandle) {
        sync(listOf(packageName to user))
    }

    override fun onPackageChanged(packageName: String, user: UserHandle) {
        sync(listOf(packageName to user))
    }

    override fun onPackageRemoved(packageName: String, user: UserHandle) {
        sync(listOf(packageName to user))
        // The sync leaves a package without package info unchanged, so its entries are deleted here.
        scope.launch(Dispatchers.IO) {
            synchronized(this@SearchRepositoryType) {
                val session = database.getWritableSession()
                // Finds this package's cached entries for the profile's serial and deletes each
                // one through the session, by its id with type 0.
                database.getAuthToken().getCacheEntries(packageName, users.getSerial(user)).forEach { session.onDelete(ShortcutId(it.id, 0)) }
            }
        }
    }

    // Apps on storage that comes and goes keep their entries.
    override fun onPackagesAvailable(packageNames: Array<out String>, user: UserHandle, replacing: Boolean) {}

    /**
     * Also empty, so unmounting storage deletes no rows.
     */
    override fun onPackagesUnavailable(packageNames: Array<out String>, user: UserHandle, replacing: Boolean) {}

    fun usageTracker(): UsageTracker = tracker

    /** Records each opening of an item as one row of Oc, and an app's also in its App row's usage. */
    inner class UsageTracker {
        suspend fun trackUsage(item: Bridge, fromPreferences: Boolean, expanded: Boolean, fromSpecialSource: Boolean, time: Long) {
            // The flags are bits: fromPreferences is 1, expanded is 2 and fromSpecialSource is 4.
            // An expanded opening from a special source stores 6.
            val flags = (if (fromPreferences) 1 else 0) or (if (expanded) 2 else 0) or (if (fromSpecialSource) 4 else 0)
            val values = ContentValues().apply {
                put("date", time)
                // An item without a shortcutId is stored with id 0 and type 0.
                put("item_id", item.shortcutId?.id ?: 0)
                put("item_type", item.shortcutId?.type ?: 0)
                put("flags", flags)
            }
            // CONFLICT_REPLACE makes a row that clashes with one of Oc's unique constraints
            // replace the old row instead of failing.
            database.writableDatabase.insertWithOnConflict("Oc", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            // Only type 0, an app, bumps App.usage by one. An item with no shortcutId gives null,
            // not 0, so it is recorded in Oc but not counted here.
            if (item.shortcutId?.type == 0) database.writableDatabase.execSQL("UPDATE App SET usage = usage + 1 WHERE id = ?", arrayOf(item.shortcutId!!.id))
        }
    }
}
