package app.launcher

import android.app.AlarmManager
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Objects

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

    private fun deepLinks() = KoinJavaComponent.get<DeepLinkHandler>(DeepLinkHandler::class.java, null) { parametersOf(activity) }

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
