/*
 * Exercises CalendarEvents in two ways. Through the home screen's refreshAgenda, events in a test
 * calendar provider are loaded into the CalendarAgenda of the Koin-provided session. Directly, the
 * hidden-calendar filter is parsed from preferences. Events are inserted with a calendar id,
 * title, span and self-attendee status. Times are built from tomorrow's midnight so the outcome
 * does not depend on the hour the test runs. The agenda fills asynchronously, so the first test
 * idles the main looper until entries appear.
 */
package app.launcher

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.provider.CalendarContract
import com.android.providers.calendar.CalendarProviderStandIn
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.ui.refreshAgenda
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarEventsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("calendar", Context.MODE_PRIVATE)

    private fun calendarEvents(): CalendarEvents {
        // Proxies that answer every call with null, passed where CalendarEvents expects its dialog
        // and view-tracking collaborators.
        val noDialog = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SelectionCallbacks::class.java)) { _, _, _ -> null }
        val noTracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ViewTracker::class.java)) { _, _, _ -> null }
        return CalendarEvents(context, LauncherScope(), preferences, Clock(), RepositoryType(), EventBusType(),
                ContentMapper(), MigrationType(), ClockTextProvider(context, ClockHost(), AuthType()),
                noDialog as SelectionCallbacks, UiHelper(), noTracker as ViewTracker, null)
    }

    /**
     * status defaults to 1; the declined event passes ATTENDEE_STATUS_DECLINED instead.
     */
    private fun addEvent(calendarId: Long, title: String, start: Long, end: Long, status: Int = 1) {
        context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, end)
            put(CalendarContract.Events.SELF_ATTENDEE_STATUS, status)
        })
    }

    /**
     * Local midnight of tomorrow, shifted by days, then set to the hour. For example,
     * tomorrowAt(0, days = -1) is today's midnight, and tomorrowAt(10) is tomorrow at 10:00.
     */
    private fun tomorrowAt(hour: Int, days: Int = 0): Long = Calendar.getInstance().run {
        startOfDay()
        add(Calendar.DAY_OF_MONTH, 1 + days)
        set(Calendar.HOUR_OF_DAY, hour)
        timeInMillis
    }

    @Test
    fun theAgendaRefreshedFromHomeSkipsDeclinedAndHiddenAndSplitsMultiDayOnes() {
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        for (name in listOf("Personal", "Holidays")) {
            context.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name)
            })
        }
        // The filter lives in the app's own shared preferences and names calendar 2, which holds
        // the Hidden event.
        GlobalContext.get().get<SharedPreferences>().edit().putString("dralalio.launcher.key.CALENDAR_ID_FILTER", "2").apply()
        // The home screen shows two days: today and tomorrow. The trip started early today.
        val tripStart = tomorrowAt(0, days = -1) + 1_800_000
        // Runs from today 00:30 to tomorrow 12:00, so it crosses midnight and is split into one
        // entry per day.
        addEvent(1, "Trip", tripStart, tomorrowAt(12))
        addEvent(1, "Standup", tomorrowAt(10), tomorrowAt(11))
        // Falls inside the shown days, yet must be left out because the user declined it.
        addEvent(1, "Declined", tomorrowAt(12), tomorrowAt(13), CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED)
        addEvent(2, "Hidden", tomorrowAt(9), tomorrowAt(10))
        // The home screen as the app holds it: its session comes from the container.
        val home = Robolectric.buildActivity(HomeActivity::class.java).get()
        home.searchSession = GlobalContext.get().get()

        // runBlocking waits only for refreshAgenda itself. The entries are filled later, so the
        // loop below idles the main looper up to 100 times, 20 ms apart.
        runBlocking { home.refreshAgenda() }
        val agenda = home.searchSession.agenda as CalendarAgenda
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (agenda.entries.isNotEmpty()) break
            Thread.sleep(20)
        }

        // Entries are ordered by time: the trip's first day, its second day, then Standup at 10:00
        // tomorrow. Hidden, in the filtered calendar, and Declined are both absent.
        assertEquals(listOf("Trip (1/2)", "Trip (2/2)", "Standup"), agenda.entries.map { it.title })
        // Adding a calendar day rather than 24 hours keeps the expected time at 00:30 even across
        // a daylight-saving change.
        val tripNextDay = Calendar.getInstance().apply { timeInMillis = tripStart; add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
        assertEquals(listOf(tripStart, tripNextDay, tomorrowAt(10)), agenda.entries.map { it.timestamp })
    }

    @Test
    fun hiddenCalendarFilterAndDayCount() {
        val events = calendarEvents()
        preferences.edit().putString("dralalio.launcher.key.CALENDAR_ID_FILTER", "3,7").apply()
        // A comma-separated list parses to ids in their written order.
        assertEquals(listOf(3L, 7L), events.calendarIds)
        // One malformed id makes the whole filter hide nothing.
        preferences.edit().putString("dralalio.launcher.key.CALENDAR_ID_FILTER", "1, 2").apply()
        assertEquals(emptyList<Long>(), events.calendarIds)
        // A day count of 0 is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { events.loadUpcomingEvents(0) } }
    }
}
