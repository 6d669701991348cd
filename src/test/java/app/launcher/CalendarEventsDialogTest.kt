package app.launcher

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import com.android.providers.calendar.CalendarProviderStandIn
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarEventsDialogTest {
    /** The screen the dialog shows on. */
    class Screen : Owner() {
        override fun rootViewGroup() = window.decorView as android.view.ViewGroup
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("calendar", Context.MODE_PRIVATE)
    private val enabledKey = "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED"

    private fun showDialog(): Dialog {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val noTracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ViewTracker::class.java)) { _, _, _ -> null }
        CalendarEvents(context, LauncherScope(), preferences, Clock(), RepositoryType(), EventBusType(), ContentMapper(),
                MigrationType(), ClockTextProvider(context, ClockHost(), AuthType()), DialogManagerImpl(screen), UiHelper(),
                noTracker as ViewTracker, null).refreshEvents()
        val dialog = { ShadowDialog.getLatestDialog() }
        // The preview loads the events off the main thread; the dialog stops loading after.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (dialog()?.findViewById<View>(R.id.dialog_button)?.isEnabled == true) break
            Thread.sleep(20)
        }
        return dialog()
    }

    private fun Dialog.button(text: String): View? = ArrayList<View>().also {
        window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.singleOrNull()

    @Test
    fun enableDialogPreviewsTheEventsAndEnables() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
        context.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply { put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Personal") })
        val start = Calendar.getInstance().apply { startOfDay(); add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 10) }.timeInMillis
        context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, 1)
            put(CalendarContract.Events.TITLE, "Standup")
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, start + 3_600_000)
        })

        val dialog = showDialog()

        assertEquals("Calendar events", dialog.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.dialog_message)!!.text.endsWith(context.getText(R.string.permission_details_calendar)))
        assertEquals("Standup", dialog.findViewById<TextView>(R.id.event_title)!!.text.toString())
        assertTrue(dialog.button("Keep disabled")!!.isEnabled)
        dialog.button("Enable")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(preferences.getBoolean(enabledKey, false))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutPermissionTheDialogOffersNoEnableButton() {
        val dialog = showDialog()
        assertEquals(null, dialog.button("Enable"))
        dialog.button("Keep disabled")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(preferences.getBoolean(enabledKey, true))
    }
}
