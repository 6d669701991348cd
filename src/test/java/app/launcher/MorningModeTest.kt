/*
 * Tests MorningModeScheduler's timing by faking the local hour instead of the clock. itIs installs
 * a default time zone whose offset puts the current instant half a minute past the chosen hour.
 * The main looper's clock is then advanced to where the activation should happen. The window runs
 * from 5 to 10 local time. Turned on before it, the mode activates at 5 the same day. After it, or
 * after a session that already ended today, it activates at 5 the next day. Inside the window it
 * activates at once and ends at 10, saving the end time. Notification 2 exists exactly while a
 * session is active.
 */
package app.launcher

import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Looper
import java.time.Duration
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MorningModeTest {
    private val zone = TimeZone.getDefault()
    private val prefs = GlobalContext.get().get<SharedPreferences>()
    private val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * itIs replaces the default time zone, so it is restored after each test.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Makes it half a minute past the hour, local time. */
    private fun itIs(hour: Int): Long {
        val now = Calendar.getInstance().timeInMillis
        // The offset is the wanted local time of day minus the current UTC time of day, wrapped
        // into one day. For example, at 22:00 UTC, asking for hour 3 gives 3 h + 30 s − 22 h.
        // floorMod turns that into 5 h 30 s, so local time becomes 03:00:30.
        val offset = Math.floorMod(HOURS.toMillis(hour.toLong()) + 30_000 - now % DAYS.toMillis(1), DAYS.toMillis(1))
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "Test"))
        return now
    }

    /**
     * Looked up in the container at each use. Most tests fetch it once before turning the mode on.
     * onAtTheStartItIsScheduledAndTurnedOffItIsCancelled fetches it only after the setting is
     * already on.
     */
    private fun scheduler() = GlobalContext.get().get<MorningModeScheduler>()

    private fun turn(on: Boolean) = prefs.edit().putBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", on).commit()

    private fun idleFor(millis: Long) = looper.idleFor(Duration.ofMillis(millis))

    /** The activation comes after the given time, to the minute. */
    private fun assertActivatesAfter(millis: Long) {
        // Runs the work posted by the preference change before the clock moves.
        looper.idle()
        // No session one minute before the expected time and a session one minute after it pins
        // the activation to a two-minute span.
        idleFor(millis - 60_000)
        assertNull(scheduler().morningSession)
        idleFor(120_000)
        assertNotNull(scheduler().morningSession)
        assertNotNull(notifications.getNotification(2))
    }

    @Test
    fun turnedOnBefore5TheActivationIsAt5Today() {
        itIs(3)
        scheduler()
        turn(true)
        // From 03:00:30, 5:00 is 2 h minus 30 s away.
        assertActivatesAfter(HOURS.toMillis(2) - 30_000)
    }

    @Test
    fun turnedOnAfter10TheActivationIsAt5Tomorrow() {
        itIs(12)
        scheduler()
        turn(true)
        // From 12:00:30, the next 5:00 is 17 h minus 30 s away.
        assertActivatesAfter(HOURS.toMillis(17) - 30_000)
    }

    @Test
    fun inTheWindowItActivatesAtOnceAndAt10TheSessionEndsAndTheNextIsTomorrow() {
        val now = itIs(7)
        scheduler()
        turn(true)
        looper.idle()
        assertNotNull(scheduler().morningSession)

        // 3 h minus 30 s after 07:00:30 is exactly 10:00, when the session ends.
        idleFor(HOURS.toMillis(3) - 30_000)
        assertNull(scheduler().morningSession)
        assertNull(notifications.getNotification(2))
        // The end is recorded, and the next activation waits for tomorrow.
        assertTrue(prefs.getLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", 0) >= now)
        looper.idle()
        assertNull(scheduler().morningSession)
        assertTrue(scheduler().pendingActivation.isActive)
    }

    @Test
    fun inTheWindowAfterASessionEndedTodayTheActivationIsTomorrow() {
        val now = itIs(7)
        // A session that ended an hour ago today rules out another one today. The next 5:00 is 22
        // h minus 30 s after 07:00:30.
        prefs.edit().putLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", now - HOURS.toMillis(1)).commit()
        scheduler()
        turn(true)
        assertActivatesAfter(HOURS.toMillis(22) - 30_000)
    }

    @Test
    fun onAtTheStartItIsScheduledAndTurnedOffItIsCancelled() {
        itIs(3)
        turn(true)
        val pending = scheduler().pendingActivation
        turn(false)
        // Turning the setting off cancels the job held in pendingActivation. Three hours later,
        // which is past 5:00, there is still no session.
        assertTrue(pending.isCancelled)
        idleFor(HOURS.toMillis(3))
        assertNull(scheduler().morningSession)
    }
}
