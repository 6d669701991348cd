/*
 * Drives the home screen's hidden commands against a local AppServer that answers from tags.txt.
 * The server's URL is published through a system property so the HTTP clients the app builds reach
 * it. Each test fills the Koin-provided Database's App or Shortcut tables, or the shadow
 * UsageStatsManager, and runs a command through handleCommand. It then checks either WorkManager's
 * unique work and the reports the server received, or the message of the dialog the command opens.
 * After each test the server is closed and the property cleared.
 */
package app.launcher

import android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED
import android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED
import android.app.usage.UsageStatsManager
import android.content.ContentValues
import android.os.Looper
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.HomeActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Paths
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS

/** The hidden commands that send to the app's server and show what it keeps, with its stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppServerCommandsTest {
    /**
     * The property is set while this field initialises, which happens before the activity and
     * view-model fields below, because Kotlin initialises properties in declaration order.
     */
    private val server = AppServer(Paths.get("stubs/appserver/tags.txt")).also {
        System.setProperty(HttpClients.SERVER_PROPERTY, it.url())
    }
    /**
     * The activity is only built, not taken through its lifecycle; the commands come from its
     * lazily created view model.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).get()
    private val commands = activity.viewModelLazy.value
    private val db = KoinJavaComponent.get<Database>(Database::class.java).writableDatabase

    @After
    fun stop() {
        server.close()
        // Clearing the property keeps a later test from picking up the URL of a closed server.
        System.clearProperty(HttpClients.SERVER_PROPERTY)
    }

    /**
     * Rows get ids from 1 in argument order and a package name built from the label. For example,
     * "Mail" becomes com.example.mail with normalized label mail. Every other listed column gets 0
     * and the icon an empty array.
     */
    private fun addApps(vararg apps: String) = apps.forEachIndexed { id, label ->
        db.insert("App", null, ContentValues().apply {
            put("id", id + 1); put("package_name", "com.example.${label.lowercase()}"); put("class_name", "Main"); put("user", 0)
            put("icon", ByteArray(0)); put("label", label); put("normalized_label", label.lowercase())
            for (column in listOf("flags", "icon_color", "version_code", "install_date", "added_to_db_date",
                    "last_updated_date", "categories", "store_cat", "usage", "rank")) put(column, 0)
        })
    }

    /** The text of the dialog the command shows once the server has answered. */
    private fun shown(command: String): String {
        // Resetting first keeps a dialog from an earlier call from being read as this command's
        // answer.
        ShadowDialog.reset()
        // handleCommand must return true, meaning the command was accepted.
        assertTrue(commands.handleCommand(command, false))
        // The answer arrives asynchronously, so this loop idles the main looper every 10 ms for up
        // to 5 seconds. If no dialog has appeared by then, getLatestDialog is null and the lookup
        // below fails.
        val until = System.currentTimeMillis() + 5_000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_message)!!.text.toString()
    }

    @Test
    fun uploadUsageReportSendsTheLastWeeksUseThroughWorkManager() {
        // The test WorkManager runs enqueued work synchronously, so the upload has finished by the
        // time handleCommand returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(activity)
        val now = System.currentTimeMillis()
        val usage = shadowOf(activity.getSystemService(UsageStatsManager::class.java))
        // Mail's three-hour session lies two days back, inside the last week; chat's one-hour
        // session lies nine days back, outside it.
        usage.addEvent("com.example.mail", now - DAYS.toMillis(2), ACTIVITY_RESUMED)
        usage.addEvent("com.example.mail", now - DAYS.toMillis(2) + HOURS.toMillis(3), ACTIVITY_PAUSED)
        usage.addEvent("com.example.chat", now - DAYS.toMillis(9), ACTIVITY_RESUMED)
        usage.addEvent("com.example.chat", now - DAYS.toMillis(9) + HOURS.toMillis(1), ACTIVITY_PAUSED)

        assertTrue(commands.handleCommand("upload usage report", false))

        // The work is looked up by its unique name and must exist exactly once, in the SUCCEEDED
        // state.
        val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("UsageReportUploadWork.OneTime").get()
        assertEquals(WorkInfo.State.SUCCEEDED, work.single().state)
        // The week before the command: the chat's hour is older.
        assertEquals(HOURS.toMillis(3), JSONObject(server.reports().single()).getLong("usageMillis"))
    }

    @Test
    fun showAppTagsShowsTheTagsTheServerWasGivenForTheLaunchersApps() {
        // The apps are inserted as Mail, Chat, Notes, but the dialog lists them by label, one per
        // line. An app with no tags from the server shows none.
        addApps("Mail", "Chat", "Notes")
        assertEquals("Chat: messaging, social\nMail: email, work, communication\nNotes: none", shown("showapptags"))
    }

    @Test
    fun showMostUsedAppsTagsListsTheAppLaunchedMostFirst() {
        addApps("Mail", "Chat")
        // The two inserted apps are taken as mail and chat in the order searchableItems returns
        // them.
        val (mail, chat) = KoinJavaComponent.get<AnimationDriver>(AnimationDriver::class.java).searchableItems(null)
        val handler = KoinJavaComponent.get<ShortcutActionHandler>(ShortcutActionHandler::class.java)
        // Chat is launched twice and mail once, so chat heads the most-used list.
        for (app in listOf(chat, mail, chat)) handler.startAppShortcut(app as ComponentKey, null, object : BaseBinder(0) {}, null)
        // Idling lets the launches be recorded before the command reads them.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Chat: messaging, social\nMail: email, work, communication", shown("showmostusedappstags"))
    }

    @Test
    fun uploadedCustomIconsComeBackAsSimilarIconsFromTheCacheUntilItIsReset() {
        WorkManagerTestInitHelper.initializeTestWorkManager(activity)
        addApps("Mail")
        // Adds a shortcut of com.example.mail carrying a custom icon; the text and number columns
        // are filled with empty strings and zeros.
        fun addCustomIcon(id: Int, shortcut: String) = db.insert("Shortcut", null, ContentValues().apply {
            put("id", id); put("package_name", "com.example.mail"); put("user", 0); put("shortcut_id", shortcut)
            put("custom_icon", byteArrayOf(1, 2))
            for (column in listOf("launch_intents", "categories", "label", "normalized_label")) put(column, "")
            for (column in listOf("flags", "icon_color", "custom_icon_color", "time_stamp", "type", "fallback_app_id",
                    "app_id", "usage", "rank", "disabled_reason")) put(column, 0)
        })

        addCustomIcon(1, "compose")
        assertTrue(commands.handleCommand("uploadicons", false))
        assertEquals("Mail: compose", shown("showbackendsimilaricons"))
        addCustomIcon(2, "inbox")
        assertTrue(commands.handleCommand("uploadicons", false))
        // The second upload is not reflected yet because the earlier answer is cached. Only after
        // resetsimilarappscache does the next query list inbox too.
        assertEquals("Mail: compose", shown("showbackendsimilaricons"))
        assertTrue(commands.handleCommand("resetsimilarappscache", false))
        assertEquals("Mail: compose, inbox", shown("showbackendsimilaricons"))
    }
}
