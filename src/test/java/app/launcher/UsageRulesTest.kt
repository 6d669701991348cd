/*
 * Checks how foreground time is summed and rounded to days. The first test puts resume and pause
 * events for three packages into the shadowed UsageStatsManager and queries the Token from the
 * Koin container over a ten-hour window inside the last day. The second test calls
 * UsageTotal.roundToDay on both sides of half a day.
 */
package app.launcher

import android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED
import android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED
import android.app.usage.UsageStatsManager
import java.util.Calendar
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsageRulesTest {
    @Test
    fun anAppCountsFromItsResumeToItsPauseAndFromTheWindowsStartOrUntilItsEndWhenOpenThere() {
        val now = Calendar.getInstance().timeInMillis
        val usage = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager::class.java))
        val start = now - DAYS.toMillis(1)
        fun hour(h: Int) = start + HOURS.toMillis(h.toLong())
        usage.addEvent("a", hour(1), ACTIVITY_PAUSED) // open since before the window: 1 hour
        usage.addEvent("a", hour(2), ACTIVITY_PAUSED) // paused again: nothing
        usage.addEvent("b", hour(3), ACTIVITY_RESUMED)
        usage.addEvent("b", hour(4), ACTIVITY_PAUSED) // 1 hour
        usage.addEvent("c", hour(9), ACTIVITY_RESUMED) // open at the window's end: 1 hour

        // The window runs from start to hour 10. Package a counts hours 0–1, b counts hours 3–4
        // and c counts hours 9–10, so the expected total is 3 hours.
        val total = GlobalContext.get().get<Token>().query(TimeWindow(start, hour(10)))
        assertEquals(HOURS.toMillis(3), total.millis)
    }

    @Test
    fun theUseRoundsToTheNearestDayHalfUp() {
        // Half a day is the boundary. One minute under 12 hours gives 0, exactly 12 hours gives 1,
        // and 36 hours (1.5 days) rounds up to 2.
        assertEquals(0L, UsageTotal.roundToDay(HOURS.toMillis(12) - MINUTES.toMillis(1)))
        assertEquals(1L, UsageTotal.roundToDay(HOURS.toMillis(12)))
        assertEquals(2L, UsageTotal.roundToDay(HOURS.toMillis(36)))
    }
}
