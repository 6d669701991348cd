/*
 * Drives LocationHelper.requestLocation through Robolectric's location manager shadow and a
 * Geocoder shadow that answers every point with the same address. request() starts the suspend
 * call in MainScope and drains the main looper once. The tests can then push a fix, advance the
 * looper clock or answer the system dialog, and inspect the Deferred. The cases cover a fresh fix,
 * falling back to the last known location at 16 seconds with the listener removed at 30, a missing
 * permission, location turned off with the resolution dialog shown once, an activity that is gone,
 * and isLocationEnabled.
 */
package app.launcher

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationHelperTest.GeocoderWithAddress::class])
class LocationHelperTest {
    /**
     * rootViewGroup returns the window's decor view. The tests only need an activity to pass to
     * the helper through a WeakReference.
     */
    class TestOwner : Owner() {
        override fun rootViewGroup() = window.decorView as android.view.ViewGroup
    }

    /** The device's geocoder: every point is in Lyon. */
    @Implements(Geocoder::class)
    class GeocoderWithAddress {
        companion object {
            /**
             * Reported as present for every caller. getFromLocation ignores its arguments and
             * always returns the same single address.
             */
            @JvmStatic @Implementation
            fun isPresent() = true
        }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            listOf(Address(Locale.FRANCE).apply { locality = "Lyon"; countryName = "France" })
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow lets the tests switch location on or off, set the last known fix and push fixes
     * to registered listeners.
     */
    private val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    private val helper = GlobalContext.get().get<LocationHelper>()
    private lateinit var activity: TestOwner

    @Before
    fun setUp() {
        // Coarse location is granted before the activity is built.
        // withoutThePermissionNoLocationIsFound denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = Robolectric.buildActivity(TestOwner::class.java).setup().get()
    }

    /**
     * Every fix is a network fix at longitude 4.8. Latitude and time vary so a test can tell which
     * fix came back, for example 1.0 for the stale last known fix and 45.7 for a fresh one.
     */
    private fun location(latitude: Double, time: Long) = Location(LocationManager.NETWORK_PROVIDER).apply {
        this.latitude = latitude; longitude = 4.8; this.time = time
    }

    /**
     * MainScope dispatches on the main looper, so idle() runs the coroutine up to its first
     * suspension. The Deferred then stays pending until a fix, a timeout or a dialog result
     * arrives.
     */
    private fun request(): Deferred<Location?> =
        MainScope().async { helper.requestLocation(WeakReference(activity)) }.also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun freshLocationIsReturnedAndItsAddressStored() {
        manager.setLocationEnabled(true)
        manager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(1.0, 1))
        val result = request()
        // Pushed after the request has registered its listener. Its latitude differs from the last
        // known 1.0, so the assertion proves that the fresh fix was returned.
        manager.simulateLocation(location(45.7, 2))
        idle()
        val location = result.getCompleted()!!
        assertEquals(45.7, location.latitude, 0.0)

        val settings = GlobalContext.get().get<ThemeType>()
        // The returned fix is passed straight to onLocationChanged. The Geocoder shadow names it
        // Lyon, France, and the point is saved as floats 45.7 and 4.8.
        runBlocking { settings.onLocationChanged(location) }
        val prefs = GlobalContext.get().get<SharedPreferences>()
        assertEquals("Lyon, France", prefs.getString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null))
        assertEquals(GeoPoint(45.7f, 4.8f), settings.getSavedLocation())
    }

    @Test
    fun withoutAFreshFixTheLastLocationIsUsedAfter16SecondsAndTheRequestEndsAt30() {
        manager.setLocationEnabled(true)
        val result = request()
        // The last known fix is set after the request has started and no fix is ever pushed, so
        // only the timeout path can complete the request.
        manager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(1.0, 1))
        // At 15 s of looper time the request is still waiting. One more second, 16 s in total,
        // returns the last known fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertFalse(result.isCompleted)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1.0, result.getCompleted()!!.latitude, 0.0)
        // Another 14 s brings the clock to 30 s, by which time the helper has removed its update
        // listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertTrue(manager.locationUpdateListeners.isEmpty())
    }

    @Test
    fun withoutThePermissionNoLocationIsFound() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        manager.setLocationEnabled(true)
        manager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(1.0, 1))
        // With the permission denied, the request completes with null during the first idle and
        // never registers a listener, even though a last known fix exists.
        assertNull(request().getCompleted())
        assertTrue(manager.locationUpdateListeners.isEmpty())
    }

    @Test
    fun locationOffShowsTheSystemDialogOnceThenRetries() {
        manager.setLocationEnabled(false)
        val result = request()
        // With location off, the helper starts a resolution dialog through an IntentSender with
        // request code 5403 and waits for the result.
        val dialog = shadowOf(activity).lastIntentSenderRequest
        assertEquals(5403, dialog.requestCode)
        assertFalse(result.isCompleted)

        manager.setLocationEnabled(true)
        // The result comes back under the same request code after location is turned on. The
        // pushed fix then completes the request.
        shadowOf(activity).callOnActivityResult(5403, Activity.RESULT_OK, null)
        idle()
        manager.simulateLocation(location(45.7, 2))
        idle()
        assertNotNull(result.getCompleted())
        // The same object as before shows that no second dialog was started.
        assertSame(dialog, shadowOf(activity).lastIntentSenderRequest)
    }

    @Test
    fun locationStillOffAfterTheDialogGivesNull() {
        manager.setLocationEnabled(false)
        val result = request()
        val dialog = shadowOf(activity).lastIntentSenderRequest
        // A cancelled result while location is still off ends the request with null instead of
        // asking again.
        shadowOf(activity).callOnActivityResult(5403, Activity.RESULT_CANCELED, null)
        idle()
        assertNull(result.getCompleted())
        assertSame(dialog, shadowOf(activity).lastIntentSenderRequest)
    }

    @Test
    fun goneActivityGivesNull() {
        manager.setLocationEnabled(true)
        // An empty WeakReference gives null without the main looper having to run, so runBlocking
        // is enough here.
        assertNull(runBlocking { helper.requestLocation(WeakReference(null)) })
    }

    @Test
    fun locationEnabledFollowsThePlatform() {
        manager.setLocationEnabled(false)
        assertFalse(helper.isLocationEnabled())
        manager.setLocationEnabled(true)
        assertTrue(helper.isLocationEnabled())
    }
}
