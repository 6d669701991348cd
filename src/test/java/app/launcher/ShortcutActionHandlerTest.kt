/*
 * Runs ShortcutActionHandler, taken from the global Koin container, under Robolectric and checks
 * what it starts. Activities are started through the shadow application and shortcuts through a
 * LauncherApps shadow that records them. The tests also cover uninstall intents, the store
 * fallback intent and usage tracking. Several tests check that lastState points at the item just
 * handled. The shadow's list of started shortcuts is static and outlives a single test, so any
 * test that reads it clears it first.
 */
package app.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.os.UserHandle
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLauncherApps

/** The platform's shortcut start, which Robolectric leaves out: it records what was started. */
@Implements(LauncherApps::class)
class RecordingLauncherApps : ShadowLauncherApps() {
    /**
     * Replaces the platform call with a record of package and shortcut id, so a test can see that
     * the shortcut path was taken without a real shortcut host.
     */
    @Implementation
    override fun startShortcut(packageName: String, shortcutId: String, bounds: Rect?, options: Bundle?, user: UserHandle) {
        started += "$packageName/$shortcutId"
    }

    companion object {
        /**
         * Static so tests can read it without reaching the shadow instance; it lives across tests
         * and must be cleared before use.
         */
        val started = ArrayList<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingLauncherApps::class])
class ShortcutActionHandlerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = GlobalContext.get()
    private val handler = koin.get<ShortcutActionHandler>()
    private val binder = object : BaseBinder(0) {}
    private val user = Process.myUserHandle()

    /**
     * Builds a shortcut item for the mail package with the given mode. Mode 0 goes through the
     * shortcut API and mode 1 is uninstalled like its app, as the tests below show.
     */
    private fun shortcut(mode: Int, key: String = "compose"): AppShortcutItem = AppShortcutItem(
            ShortcutRecord(7, "com.example.mail", 0, user, key, "", "Compose", 0, 0L, mode, 0, true),
            koin.get<Bridge.Config>(), koin.get<IconProvider>())

    @Test
    fun anAppItemStartsItsActivity() {
        handler.startAppShortcut(ComponentKey("com.example.mail", "com.example.mail.Inbox", user), null, binder, null)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Inbox"), started.component)
        assertEquals(Intent.ACTION_MAIN, started.action)
    }

    @Test
    fun anAppShortcutStartsThroughTheShortcutApi() {
        // Cleared because the recorded list is static and may still hold starts from an earlier
        // test.
        RecordingLauncherApps.started.clear()
        val item = shortcut(mode = 0)

        handler.startIntentShortcut(item, null, binder, null)

        assertEquals(listOf("com.example.mail/compose"), RecordingLauncherApps.started)
        assertSame(item, handler.lastState)
    }

    @Test
    fun uninstallStartsTheUninstallIntentOfTheItemsApp() {
        runBlocking { handler.uninstallApp(ComponentKey("com.example.mail", "com.example.mail.Inbox", user)) }
        val app1 = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, app1.action)
        assertEquals("com.example.mail", app1.data!!.schemeSpecificPart)

        // A shortcut item resolves to its app's package, so it gets the same delete intent as the
        // app entry above.
        runBlocking { handler.uninstallApp(shortcut(mode = 1)) }
        val app2 = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, app2.action)
        assertEquals("com.example.mail", app2.data!!.schemeSpecificPart)
    }

    @Test
    fun theGoogleAppActionFallsBackToTheStorePageWhenTheAppIsMissing() {
        // With activity checking on, starting an intent that nothing resolves fails, which pushes
        // the handler to its fallback; only the store intent is given a resolver.
        shadowOf(app).checkActivities(true)
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.googlequicksearchbox"))
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        val action = ShortcutAction(6, "Google")

        handler.runShortcutAction(action, null, binder)

        assertEquals(store.data, shadowOf(app).nextStartedActivity.data)
        assertSame(action, handler.lastState)
    }

    @Test
    fun openingIsSentToAnalyticsOnceIn30MinutesAndRecordedEachTime() {
        val sent = AnalyticsService.getInstance(app).sent.apply { clear() }
        val item = ComponentKey("com.example.mail", "com.example.mail.Inbox", user)
        val before = System.currentTimeMillis()

        handler.onTrackUsage(item, binder)
        // A short pause so the second call comes later but still falls well inside the 30-minute
        // window.
        Thread.sleep(5)
        handler.onTrackUsage(item, binder)
        // Runs any work queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("open_item"), sent)
        // The next send time is pushed at least 1,800,000 ms, which is 30 minutes, past the first
        // call.
        assert(item.nextAnalyticsTime >= before + 1_800_000L)
        val launches = koin.get<Database>().readableDatabase.rawQuery("SELECT COUNT(*) FROM Oc", null)
                .use { it.moveToFirst(); it.getInt(0) }
        // Both opens are stored in the table even though only one was sent to analytics.
        assertEquals(2, launches)
    }
}
