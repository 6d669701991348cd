/*
 * Tests two small adapters. LocationNotifier passes its stored LocationResult unchanged to the
 * listener given to accept, and HourlyPointSupplier returns a data point's value as a rounded
 * Long.
 */
package app.launcher

import android.location.Location
import com.google.android.gms.location.LocationResult
import dralalio.launcher.backend.model.common.HourlyWeatherDataPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationNotifierTest {
    @Test
    fun notifierHandsTheResultToTheListener() {
        val result = LocationResult.create(listOf(Location("network")))
        var received: LocationResult? = null
        LocationNotifier(result).accept(LocationListener { received = it })
        assertSame(result, received)
    }

    @Test
    fun hourlyPointGivesItsValueRounded() {
        // 21.6 gives 22, so the value is rounded, not truncated.
        assertEquals(22L, HourlyPointSupplier(HourlyWeatherDataPoint(21.6)).invoke())
    }
}
