/*
 * Each test opens SettingsActivity, finds an entry in settings_sections by its pref_title text and
 * clicks it. The test then plays the system's part: granting permissions, registering a calendar
 * content provider, returning a picked widget, or feeding the shadowed LocationManager a location.
 * settle alternates main-looper idling with short real sleeps for work that finishes on other
 * threads. The Geocoder shadow from LocationHelperTest applies to the whole class, so a location
 * can resolve to a place name.
 */
package dralalio.launcher.settings

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.launcher.BillingRepository
import app.launcher.LocationHelperTest
import app.launcher.StoreBilling
import com.android.billingclient.api.Purchase
import com.android.providers.calendar.CalendarProviderStandIn
import dralalio.launcher.R
import dralalio.launcher.shortcut.SystemPinRequest
import dralalio.launcher.widget.WidgetManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings screen's entries, tapped as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationHelperTest.GeocoderWithAddress::class])
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = GlobalContext.get().get<SharedPreferences>()

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /** Idles the main thread until the condition holds (work off it may take a moment). */
    private fun settle(done: () -> Boolean) {
        // Runs at most 100 rounds with 20 ms sleeps, about two seconds, then returns whether or
        // not the condition held. The assertion that follows reports any failure.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(20)
        }
    }

    private fun SettingsActivity.tap(title: String) {
        val list = findViewById<LinearLayout>(R.id.settings_sections)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.pref_title)?.text?.toString() == title }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCalendarEntryShowsTheCalendarDialogAndEnableStoresTheSwitch() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        // Registers CalendarProviderStandIn under CalendarContract.AUTHORITY so the calendar
        // dialog's queries reach it.
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
        open().tap("Calendar")
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog fills in off the main thread. Once its progress view is gone, the content is
        // in place.
        settle { dialog.findViewById<View>(R.id.dialog_progress)?.visibility == View.GONE }

        assertEquals("Calendar events", dialog.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        // findViewsWithText searches the whole dialog window, and single requires exactly one
        // Enable view.
        val enable = ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, "Enable", View.FIND_VIEWS_WITH_TEXT) }
        enable.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false))
    }

    @Test
    fun theWidgetEntryAddsThePickedWidgetToTheWidgetManager() {
        val activity = open()
        activity.tap("Add widget")
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.action)
        // The system's picker binds the widget the user chose to the id it was given.
        val id = pick.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, SystemPinRequest.worldClock())
        // The result carries the same id back. The test then expects the WidgetManager to hold
        // exactly that one widget.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(id, GlobalContext.get().get<WidgetManager>().widgets.single().appWidgetId)
    }

    @Test
    fun paidTurningWeatherOnStoresThePlatformsLocationOnlyWithThePermission() {
        val platform = shadowOf(app.getSystemService(LocationManager::class.java))
        platform.setLocationEnabled(true)
        // The weather entry is tested as paid, so a subscription purchase is in the store before
        // the activity opens.
        val purchase = Purchase("""{"productId":"pro_yearly","purchaseState":0,"purchaseToken":"t"}""", "")
        (GlobalContext.get().get<BillingRepository>() as StoreBilling).setPurchase("subs", purchase)
        val activity = open()
        val lyon = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 45.7; longitude = 4.8 }
        val name = "dralalio.launcher.key.WEATHER_LOCATION_NAME"

        // The first tap comes without the location permission. Weather is switched on, but the
        // location fix is not stored.
        activity.tap("Weather")
        platform.simulateLocation(lyon)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false))
        assertNull(prefs.getString(name, null))

        activity.tap("Weather")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // With ACCESS_COARSE_LOCATION granted before this tap, the next platform fix is stored
        // under the name the shadowed Geocoder gives.
        activity.tap("Weather")
        platform.simulateLocation(lyon)
        // The name is stored after work off the main thread, so settle waits until the key
        // appears.
        settle { prefs.contains(name) }
        assertEquals("Lyon, France", prefs.getString(name, null))
    }
}
