/*
 * Drives the Weather row of SettingsActivity to check the pro-feature gate. Without a purchase, a
 * tap shows a dialog titled as a pro feature and leaves the weather setting unstored, and the
 * dialog's Upgrade button starts PurchaseActivity. Once the StoreBilling fake holds a subscription
 * purchase, the same tap shows no dialog and stores the setting as true. A newly built settings
 * screen then shows the switch checked.
 */
package app.launcher

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.android.billingclient.api.Purchase
import dralalio.launcher.R
import dralalio.launcher.purchase.PurchaseActivity
import dralalio.launcher.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pro-feature dialog, as the settings' weather switch shows it to an unpaid user. */
@RunWith(RobolectricTestRunner::class)
class ProFeatureDiscoveredActionTest {
    private val prefs = GlobalContext.get().get<SharedPreferences>()

    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Finds the single child of the sections list whose pref_title reads Weather. single() fails
     * the test if there are none or several.
     */
    private fun SettingsActivity.weatherRow(): View {
        val list = findViewById<LinearLayout>(R.id.settings_sections)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.pref_title)?.text == "Weather" }
    }

    private fun SettingsActivity.tapWeather() {
        weatherRow().performClick()
        // Drains the main looper after the click, so anything the tap posted has run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDialogNamesTheProFeatureAndOffersItsPurchase() {
        settings().tapWeather()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("This is a Pro feature", dialog.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        // contains, unlike getBoolean, tells "never stored" apart from "stored as false".
        assertFalse(prefs.contains("dralalio.launcher.key.WEATHER_ENABLED"))

        val upgrade = dialog.findViewById<TextView>(R.id.dialog_button)!!
        assertEquals("Upgrade", upgrade.text.toString())
        upgrade.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent the Upgrade button started from the application's
        // queue of started activities.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun afterAPurchaseTheSameTapStoresAndTheSettingsReadPaid() {
        val purchase = Purchase("""{"productId":"pro_yearly","purchaseState":0,"purchaseToken":"t"}""", "")
        (GlobalContext.get().get<BillingRepository>() as StoreBilling).setPurchase("subs", purchase)
        settings().tapWeather()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false))
        // A new SettingsActivity is built, so the switch state comes from the stored preference
        // and not from the screen that was tapped.
        assertTrue(settings().weatherRow().findViewById<SwitchCompat>(R.id.pref_switch)!!.isChecked)
    }
}
