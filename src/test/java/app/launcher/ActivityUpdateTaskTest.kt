package app.launcher

import android.content.ComponentName
import android.content.ContentValues
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import common.HomeSearchSession
import common.SearchSession
import dralalio.launcher.LauncherApplication
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.savesystem.Database
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityUpdateTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = GlobalContext.get()
    private val database = koin.get<Database>()
    private val user = Process.myUserHandle()
    private val packageInfo = PackageInfo().apply {
        packageName = PACKAGE
        lastUpdateTime = 2_000L
        longVersionCode = 5L
        applicationInfo = ApplicationInfo().apply { packageName = PACKAGE; flags = ApplicationInfo.FLAG_SYSTEM }
    }

    /** The activity's label as the launcher apps report it. */
    private fun installActivity(className: String, label: String, pkg: PackageInfo = packageInfo): String {
        val activity = ActivityInfo().apply {
            packageName = pkg.packageName
            name = className
            nonLocalizedLabel = label
            applicationInfo = pkg.applicationInfo
        }
        val info = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java,
                ClassParameter.from(android.content.Context::class.java, app),
                ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(activity, IncrementalStatesInfo(false, 1f, 0L), user)))
        shadowOf(app.getSystemService(LauncherApps::class.java)).addActivity(user, info)
        return info.label.toString()
    }

    private fun store(id: Int, className: String, lastUpdated: Long, flags: Int) {
        database.writableDatabase.insert("App", null, ContentValues().apply {
            put("id", id); put("package_name", PACKAGE); put("class_name", className); put("user", 0); put("flags", flags)
            put("icon", ByteArray(0)); put("icon_color", 0); put("version_code", 5); put("install_date", 0)
            put("added_to_db_date", 1); put("last_updated_date", lastUpdated); put("label", "old")
            put("normalized_label", "old"); put("categories", 0); put("store_cat", 0); put("usage", 0); put("rank", 0)
        })
    }

    private fun stored(): kotlin.collections.Map<String, Pair<Int, String>> =
            database.readableDatabase.rawQuery("SELECT class_name, flags, label FROM App", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to (c.getInt(1) to c.getString(2)) else null }.toMap()
            }

    @Test
    fun syncAddsUpdatesAndDeletesTheStoredActivities() {
        shadowOf(app.packageManager).installPackage(packageInfo)
        val inbox = installActivity("$PACKAGE.Inbox", "Inbox")
        val compose = installActivity("$PACKAGE.Compose", "Compose")
        store(1, "$PACKAGE.Inbox", lastUpdated = 1_000L, flags = 4)
        store(2, "$PACKAGE.Removed", lastUpdated = 1_000L, flags = 0)
        database.writableDatabase.insert("Shortcut", null, ContentValues().apply {
            put("id", 9); put("package_name", PACKAGE); put("user", 0); put("shortcut_id", "new_mail")
            put("launch_intents", ""); put("categories", ""); put("label", "New mail"); put("normalized_label", "new mail")
            put("flags", 0); put("icon_color", 0); put("custom_icon_color", 0); put("time_stamp", 0); put("type", 0)
            put("fallback_app_id", 0); put("app_id", 1); put("usage", 0); put("rank", 0); put("disabled_reason", 0)
        })
        val scope = koin.get<LauncherScope>()
        val record = database.getWritableSession().findByPackage(9)
        scope.shortcuts.add(AppShortcutItem(record, koin.get(), koin.get()))
        val tracker = koin.get<SessionTracker>()
        val task = ActivityUpdateTask(setOf(ActivityRef(PACKAGE, 0), ActivityRef("com.example.absent", 0)),
                koin.get(), scope, koin.get(), database, koin.get(), null, tracker, app.packageManager,
                koin.get<SharedPreferences>())

        task.execute(database.getWritableSession())

        val rows = stored()
        assertEquals(setOf("$PACKAGE.Inbox", "$PACKAGE.Compose"), rows.keys)
        assertEquals(4 or CacheEntryFactory.FLAG_SYSTEM to inbox, rows["$PACKAGE.Inbox"])
        assertEquals(CacheEntryFactory.FLAG_SYSTEM to compose, rows["$PACKAGE.Compose"])
        assertEquals(null, database.getWritableSession().findByPackage(9))
        assertEquals(listOf(9), tracker.batch.records.map { it.id })
    }

    /** Whether search shows the label for the query, asked again after each answer until then (5 s at most). */
    private fun searchFinds(query: String, label: String): Boolean {
        val session = GlobalContext.get().get<SearchSession>() as HomeSearchSession
        val until = System.currentTimeMillis() + 5_000
        while (session.items.none { it.label == label } && System.currentTimeMillis() < until) {
            var shown = false
            session.onItemsChanged = Runnable { shown = true }
            session.onQueryChanged(query)
            while (!shown && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(5)
            }
        }
        return session.items.any { it.label == label }
    }

    @Test
    fun theLauncherAppsCallbackAndTheAppsStartSyncWhatSearchFinds() {
        // Here the launcher apps give each activity its package's name as its label.
        shadowOf(app.packageManager).installPackage(packageInfo)
        installActivity("$PACKAGE.Inbox", "Inbox")
        shadowOf(app.getSystemService(LauncherApps::class.java)).notifyPackageAdded(PACKAGE)
        assertTrue(searchFinds("mail", PACKAGE))

        val notes = PackageInfo().apply { packageName = "com.example.notes"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes" } }
        shadowOf(app.packageManager).installPackage(notes)
        installActivity("com.example.notes.Main", "Notes", notes)
        (app as LauncherApplication).onCreate()
        assertTrue(searchFinds("notes", "com.example.notes"))
    }

    @Test
    fun aPackageReportedRemovedIsNoLongerFound() {
        shadowOf(app.packageManager).installPackage(packageInfo)
        installActivity("$PACKAGE.Inbox", "Inbox")
        val launcherApps = shadowOf(app.getSystemService(LauncherApps::class.java))
        launcherApps.notifyPackageAdded(PACKAGE)
        assertTrue(searchFinds("mail", PACKAGE))

        shadowOf(app.packageManager).deletePackage(PACKAGE)
        launcherApps.notifyPackageRemoved(PACKAGE)
        val until = System.currentTimeMillis() + 5_000
        while (stored().isNotEmpty() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        (koin.get<SearchSession>() as HomeSearchSession).onSearchClosed()
        assertFalse(searchFinds("mail", PACKAGE))
    }

    @Test
    fun refreshiconsDropsTheStoredIconsAndBaHasTheSyncRewriteEveryEntry() {
        shadowOf(app.packageManager).installPackage(packageInfo)
        installActivity("$PACKAGE.Inbox", "Inbox")
        store(1, "$PACKAGE.Inbox", lastUpdated = 2_000L, flags = 0)
        database.writableDatabase.execSQL("UPDATE App SET icon = x'01', icon_color = 5")
        val commands = Robolectric.buildActivity(HomeActivity::class.java).get().viewModelLazy.value
        val icon = { database.readableDatabase.rawQuery("SELECT length(icon), icon_color FROM App", null).use { it.moveToFirst(); it.getInt(0) to it.getInt(1) } }

        assertTrue(commands.handleCommand("refreshicons", false))
        assertEquals(0 to 0, icon())
        assertEquals(0 to "old", stored()["$PACKAGE.Inbox"])

        assertTrue(commands.handleCommand("ba", false))
        val until = System.currentTimeMillis() + 5_000
        while (stored()["$PACKAGE.Inbox"]?.second == "old" && System.currentTimeMillis() < until) Thread.sleep(10)
        assertEquals(CacheEntryFactory.FLAG_SYSTEM to PACKAGE, stored()["$PACKAGE.Inbox"])
    }

    @Test
    fun anEntryIsRewrittenWhenItsAppOrTheLocaleChanged() {
        val entry = CacheEntry(1, PACKAGE, "$PACKAGE.Inbox", 0, 0, 5L, 0, 0, 2_000L, "Inbox")
        val locale = LocaleSettings.LocaleState("en", 0L)
        val rules = UpdateRules.Companion
        assertFalse(rules.shouldUpdate(entry, packageInfo, user, locale, 0L, true))
        assertTrue(rules.shouldUpdate(entry, PackageInfo().apply { lastUpdateTime = 3_000L; longVersionCode = 5L }, user, locale, 0L, true))
        assertTrue(rules.shouldUpdate(entry, PackageInfo().apply { lastUpdateTime = 2_000L; longVersionCode = 6L }, user, locale, 0L, true))
        assertTrue(rules.shouldUpdate(entry, packageInfo, user, LocaleSettings.LocaleState("de", 10L), 5L, true))
        assertFalse(rules.shouldUpdate(entry, packageInfo, user, LocaleSettings.LocaleState("de", 10L), 20L, true))
    }

    private companion object {
        const val PACKAGE = "com.example.mail"
    }
}
