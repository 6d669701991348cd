/*
 * Checks that ClockTextProvider, once started, follows both the 12/24-hour setting and the time
 * zone. The setting changes through a content-URI notification and the zone through
 * ACTION_TIMEZONE_CHANGED. Each helper changes the system state and then idles the main looper, so
 * the callbacks posted there run before currentText is read.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ClockTextProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Moves the clock to the zone where it is now the given hour, as the system reports a zone change. */
    private fun zoneWhereItIs(hour: Int) {
        // Chooses the whole-hour offset from UTC that makes the local hour equal hour. For
        // example, asking for 15 at 22:xx UTC gives (15 - 22 + 24) % 24 = 17, so GMT+17:00. The
        // minutes are unchanged.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        val zone = "GMT+%02d:00".format((hour - utcHour + 24) % 24)
        context.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", zone))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun use24Hours(on: Boolean) {
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, if (on) "24" else "12")
        // The explicit notifyChange delivers the new value to whatever observes the setting's URI.
        context.contentResolver.notifyChange(Settings.System.getUriFor(Settings.System.TIME_12_24), null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun clockTextFollowsHourFormatAndZone() {
        use24Hours(true)
        val clock = ClockTextProvider(context, ClockHost(), AuthType())
        clock.start()
        zoneWhereItIs(15)
        assertTrue(clock.currentText.toString(), clock.currentText.startsWith("15:"))
        use24Hours(false)
        // The same moment in 12-hour form: 15 becomes 3, with no leading zero.
        assertTrue(clock.currentText.toString(), clock.currentText.startsWith("3:"))
        zoneWhereItIs(16)
        assertTrue(clock.currentText.toString(), clock.currentText.startsWith("4:"))
    }
}
