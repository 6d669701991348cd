/*
 * Builds calendar events from one-row MatrixCursors in the INSTANCE_PROJECTION layout and checks
 * how CalendarEventItem titles and subtitles them. A single-day event, made through the Factory,
 * gets its time range, a duration counted from now, and its location. A multi-day event is made
 * directly with a day's timestamp and that day's index. Each of its days is numbered in the title,
 * and only the first and last get a time.
 */
package app.launcher

import android.content.Context
import android.database.MatrixCursor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarEventItemTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val config = ClockTextProvider(context, ClockHost(), AuthType())
    private val hour = 3_600_000L
    // Half an hour past the hour, so that "in 2 hours" holds however long the test takes.
    private val start = System.currentTimeMillis() + 2 * hour + hour / 2

    /**
     * Two columns receive 100 and 100 + extraDays. The trip below passes 2 and is titled out of 3.
     */
    private fun event(title: String, end: Long, extraDays: Int, location: String? = null): EventData {
        MatrixCursor(CalendarEvents.INSTANCE_PROJECTION).use { row ->
            row.addRow(arrayOf<Any?>(7L, title, start, end, 100, 100 + extraDays, 0, 0, 1L, location, 0))
            // A new cursor sits before its first row, so it is moved onto the row before EventData
            // reads it. The use block closes the cursor afterwards.
            row.moveToFirst()
            return EventData(row)
        }
    }

    @Test
    fun singleDayEventShowsItsRangeDurationAndLocation() {
        val item = CalendarEventItem.Factory.create(context, config, event("Standup", start + hour, 0, "Room 4"))
        val range = "${config.formatTime(start)} – ${config.formatTime(start + hour)}"
        // The expected duration comes from DurationFormatter itself, so the test does not depend
        // on its wording. The subtitle joins the range and duration with a bullet and puts the
        // location on a new line after a space.
        val duration = DurationFormatter(context, start, false, 12).format()
        assertEquals("Standup", item.title)
        assertEquals("$range • $duration\n Room 4", item.subtitle.toString())
    }

    @Test
    fun multiDayEventShowsStartOnFirstDayNothingBetweenAndUntilOnLast() {
        // The trip ends 49 hours after start, so the third day's entry reads "until" that time.
        val trip = event("Trip", start + 49 * hour, 2)
        val first = CalendarEventItem(context, config, trip, start, 0)
        val middle = CalendarEventItem(context, config, trip, start + 24 * hour, 1)
        val last = CalendarEventItem(context, config, trip, start + 48 * hour, 2)
        assertEquals("Trip (1/3)", first.title)
        assertTrue(first.subtitle.startsWith("${config.formatTime(start)} • "))
        assertEquals("Trip (2/3)", middle.title)
        assertNull(middle.subtitle)
        assertEquals("until ${config.formatTime(start + 49 * hour)}", last.subtitle.toString())
        // Timed entries follow all-day ones at the same time; the middle day has no time.
        assertTrue(middle.compareTo(CalendarEventItem(context, config, trip, start + 24 * hour, 0)) < 0)
    }
}
