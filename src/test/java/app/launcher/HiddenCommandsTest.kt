package app.launcher

import android.app.AlarmManager
import android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED
import android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Objects
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS

/** The hidden commands typed into search, through the CommandHandler HomeActivity builds. */
@RunWith(RobolectricTestRunner::class)
class HiddenCommandsTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).get()
    private val commands = activity.viewModelLazy.value
    private val prefs = KoinJavaComponent.get<SharedPreferences>(SharedPreferences::class.java)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownText(id: Int): CharSequence? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text

    @After
    fun allowExit() = System.setSecurityManager(null)

    @Test
    fun aDialogCommandShowsItsDialogThroughTheAppsDialog() {
        assertTrue(commands.handleCommand("Crash ID", true))
        idle()
        assertEquals(CrashReporting.USER_ID, shownText(R.id.dialog_message).toString())
        assertEquals("\ud83d\udca1", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aToggleFlipsItsPreference() {
        assertTrue(commands.handleCommand("press-home-to-search", false))
        assertTrue(prefs.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false))
        assertTrue(commands.handleCommand("presshometosearch", false))
        assertFalse(prefs.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", true))
    }

    @Test
    fun aDottedCommandRunsOnlyWithGoodArguments() {
        val profile = KoinJavaComponent.get<ProfileService>(ProfileService::class.java)
        val sizing = KoinJavaComponent.get<WidgetSizing>(WidgetSizing::class.java)
        val widget = WidgetPopupItem()
        profile.popupState.currentItem = widget

        assertFalse(commands.handleCommand("resize.4.x", false))
        assertEquals(0, sizing.size)
        assertTrue(widget.useDefaultSize)

        assertTrue(commands.handleCommand("resize.4.2", false))
        idle()
        assertEquals(4, sizing.size)
        assertEquals(2, widget.size)
        assertFalse(widget.useDefaultSize)
    }

    @Test
    fun linkOpensTheSecretCommandLinkInTheApp() {
        assertTrue(commands.handleCommand("link fab.ab", false))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("https://home.example/app-link/secret-command?cmd=fab.ab"), opened.data)
        assertEquals(activity.packageName, opened.`package`)

        assertFalse(commands.handleCommand("link", false))
    }

    @Test
    fun anUnknownCommandShowsTheInvalidCommandDialogOnlyWhenAsked() {
        assertFalse(commands.handleCommand("No such command", false))
        idle()
        assertNull(ShadowDialog.getLatestDialog())

        assertFalse(commands.handleCommand("No such command", true))
        idle()
        assertEquals("No such command", shownText(R.id.dialog_message).toString())
    }

    @Test
    fun restrictedModeRefusesEveryCommand() {
        KoinJavaComponent.get<FileService>(FileService::class.java).restricted = true
        assertFalse(commands.handleCommand("presshometosearch", true))
        idle()
        assertFalse(prefs.contains("dralalio.launcher.key.PRESS_HOME_TO_SEARCH"))
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** The platform records that the app was in the foreground for the hours, from the days ago. */
    private fun use(app: String, daysAgo: Long, hours: Long) {
        val from = System.currentTimeMillis() - DAYS.toMillis(daysAgo)
        shadowOf(activity.getSystemService(UsageStatsManager::class.java)).apply {
            addEvent(app, from, ACTIVITY_RESUMED)
            addEvent(app, from + HOURS.toMillis(hours), ACTIVITY_PAUSED)
        }
    }

    @Test
    fun surveyShowsLastWeeksUseOverTheScreenInFront() {
        use("com.example.maps", 3, 40)
        use("com.example.chat", 9, 30)
        // The home screen's lifecycle is native, so another screen is the one in front here.
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        assertTrue(commands.handleCommand("survey", false))
        idle()
        assertEquals("In the last 7 days your phone was in use for about 2 days.", shownText(R.id.dialog_message).toString())
    }

    @Test
    fun dumpUsageNamesEachAppWithItsTime() {
        assertTrue(commands.handleCommand("dumpusage", false))
        idle()
        assertEquals("none", shownText(R.id.dialog_message).toString())

        use("com.example.maps", 3, 2)
        use("com.example.chat", 9, 30)
        assertTrue(commands.handleCommand("Dump usage", false))
        idle()
        assertEquals("com.example.chat: 30 hours, 0 minutes\ncom.example.maps: 2 hours, 0 minutes", shownText(R.id.dialog_message).toString())
        assertTrue(commands.handleCommand("dumpusageoflastweek", false))
        idle()
        assertEquals("com.example.maps: 2 hours, 0 minutes", shownText(R.id.dialog_message).toString())
    }

    private fun deepLinks() = DeepLinkHandler(commands.let { lazyOf(it) }, ObjectUtils.lifecycleScopeOf(activity),
        activity, prefs, Analytics(), RequestInterceptor(), KoinJavaComponent.get(SignInNavigator::class.java), KoinJavaComponent.get(UserRepository::class.java), activity.selection,
        RepositoryType(), RequestContext(null, null, null, null, MigrationType()), null, null)

    private fun secretCommand(key: Int?) = Uri.parse("https://home.example/app-link/secret-command?cmd=fab.zz" +
        (if (key == null) "" else "&key=$key"))

    @Test
    fun onTheFirstLaunchADeepLinkOnlyRegisters() {
        deepLinks().handleDeepLink(secretCommand(null), "secret-command")
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(prefs.contains("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS"))
    }

    @Test
    fun aSecretCommandAsksFirstUnlessTheKeyMatches() {
        prefs.edit().putInt("dralalio.launcher.key.VERSION_NAME", 809)
            .putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", "secret").commit()

        deepLinks().handleDeepLink(secretCommand(null), "secret-command")
        idle()
        assertEquals("fab.zz", shownText(R.id.dialog_message).toString())
        assertFalse(prefs.contains("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button)!!.performClick()
        idle()
        assertEquals("zz", prefs.getString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", null))

        prefs.edit().remove("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS").commit()
        ShadowDialog.reset()
        deepLinks().handleDeepLink(secretCommand(Objects.hash("fab.zz", "secret")), "secret-command")
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("zz", prefs.getString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", null))
    }

    @Test
    fun restartSchedulesHomeActivityThenExits() {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: java.security.Permission) {}
        })
        val exit = runCatching { IntentUtils.restartLauncher(activity) }.exceptionOrNull()
        System.setSecurityManager(null)

        assertEquals("exit 0", exit?.message)
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertNotNull(alarm)
        val started = shadowOf(alarm!!.operation).savedIntent
        assertEquals(Intent(activity, HomeActivity::class.java).component, started.component)
    }
}
