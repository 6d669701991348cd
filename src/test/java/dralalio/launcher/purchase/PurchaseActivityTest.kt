/*
 * Drives PurchaseActivity against the StoreBilling and AuthService bound in Koin, and checks which
 * page follows from the store contents and config values. open builds the activity and idles the
 * main looper so work started at creation has settled. tapLink clicks the ActionClickableSpan that
 * covers a given text. failure builds a VerificationFailedState with a chosen PvException code and
 * completed flag. The tests cover the plan buttons and footer, the subscription-only toggle,
 * restore with nothing bought, a purchase that closes the screen, the welcome offer, a flow ending
 * without a purchase, and the error pages with their links and buttons.
 */
package dralalio.launcher.purchase

import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.TextView
import app.launcher.ActionClickableSpan
import app.launcher.BillingRepository
import app.launcher.BillingVerification
import app.launcher.FeaturePreviewAction
import app.launcher.ListItems
import app.launcher.Period
import app.launcher.ProductInfo
import app.launcher.ProductRepository
import app.launcher.PurchaseState
import app.launcher.AuthService
import app.launcher.StoreBilling
import com.android.billingclient.api.Purchase
import dralalio.launcher.R
import dralalio.launcher.util.PvException
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    /**
     * Config keys are set on this AuthService before open(), because the activity reads them when
     * it builds its first page.
     */
    private val remoteConfig = GlobalContext.get().get<AuthService>()

    private fun open(): PurchaseActivity {
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        // Idling lets the state loaded at creation reach the views before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Purchases and products are placed through StoreBilling, so the BillingRepository bound in
     * Koin has to be that class or the cast throws.
     */
    private fun store() = GlobalContext.get().get<BillingRepository>() as StoreBilling

    private fun PurchaseActivity.text(id: Int) = findViewById<TextView>(id)!!
    private fun PurchaseActivity.shown(id: Int) = text(id).visibility == View.VISIBLE

    /** Taps the link with this text in the view's text. */
    private fun TextView.tapLink(link: CharSequence) {
        val text = text as Spanned
        // single throws unless exactly one span covers exactly the given text, so a missing or
        // repeated link fails the test.
        text.getSpans(0, text.length, ActionClickableSpan::class.java)
            .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == link.toString() }
            .onClick(this)
        // The click's effect arrives through the main looper, which is idled before the test
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unpaidTheSheetShowsOnePlanButtonPerOfferWithPriceTrialAndDiscount() {
        val activity = open()
        assertTrue(activity.state is PurchaseState.AllPlansState)
        // With the default store data, the primary button shows the trial, the yearly price and an
        // asterisked saving that the footer explains. The tertiary button shows the one-time
        // price.
        assertEquals("Try 7 days free\nthen \$23.99 per year · Save 33%*", activity.text(R.id.button_primary).text.toString())
        assertEquals("Buy once\n\$59.99 once", activity.text(R.id.button_tertiary).text.toString())
        val footer = activity.text(R.id.header_text_view).text.toString()
        assertEquals("* Renews automatically · cancel any time\nNothing is charged during the free trial.\nHelp • Restore membership", footer)
    }

    @Test
    fun offeringTheSubscriptionAloneTheToggleSwitchesToAllPlansAndBack() {
        // With only_show_sub_plan set, the tertiary button stays hidden until View all plans is
        // tapped.
        remoteConfig.set("only_show_sub_plan", true)
        val activity = open()
        assertTrue(activity.shown(R.id.button_primary))
        assertFalse(activity.shown(R.id.button_tertiary))

        activity.text(R.id.header_text_view).tapLink("View all plans")
        assertTrue(activity.shown(R.id.button_tertiary))
        activity.text(R.id.header_text_view).tapLink("Go back")
        assertFalse(activity.shown(R.id.button_tertiary))
    }

    @Test
    fun withTheStoreUnpaidTheRestoreFindsNothingAndTheScreenStays() {
        val activity = open()
        activity.text(R.id.header_text_view).tapLink("Restore membership")
        // With no purchase in the store, restore only shows a toast and the screen stays open.
        assertEquals("No membership to restore", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPurchaseSetByTheTestClosesTheScreen() {
        // A minimal purchase JSON for pro_yearly with an empty signature. Setting it before open()
        // makes the screen start in SuccessState and finish.
        val purchase = Purchase("""{"productId":"pro_yearly","purchaseState":0,"purchaseToken":"t"}""", "")
        store().setPurchase("subs", purchase)
        val activity = open()
        assertTrue(activity.state is PurchaseState.SuccessState)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onAFreshInstallTheWelcomeOffersPriceAndTitleReachTheSheet() {
        remoteConfig.set("welcome_offer_enabled", true)
        // The yearly subscription gets two prices, a plain one and one tagged
        // restriction-new-user. With welcome_offer_enabled, the sheet shows the 11.99 price and
        // the Welcome offer title.
        store().putProduct(ProductInfo(ProductRepository.YEARLY, "subs", Period.YEARLY, "USD", listOf(
            ProductInfo.Price(null, BigDecimal("23.99"), 7), ProductInfo.Price("restriction-new-user", BigDecimal("11.99"), 7))))
        val activity = open()
        assertEquals("Try 7 days free\nthen \$11.99 per year · Save 66%*", activity.text(R.id.button_primary).text.toString())
        assertEquals("Welcome offer", activity.text(R.id.info_text_view).text.toString())
    }

    @Test
    fun aPurchaseFlowThatEndsWithoutAPurchaseShowsTheNotCompletedPage() {
        val activity = open()
        // The store completes no purchase here, so tapping the primary button ends in
        // VerificationFailedState.
        activity.text(R.id.button_primary).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.state is PurchaseState.VerificationFailedState)
        assertEquals("Purchase not completed", activity.text(R.id.title_view).text.toString())
    }

    /**
     * Wraps a PvException with the given code and completed flag in the failure state that show
     * renders.
     */
    private fun failure(code: Int, completed: Boolean) =
        PurchaseState.VerificationFailedState(BillingVerification.VerificationFailure(
            PvException(code, PvException.Result(completed), "check failed", null)))

    @Test
    fun aTimeErrorLinksToTheDateSettingsAndRetryCallsBack() {
        val activity = open()
        // A time error with completed false gets the not-completed title, and its detail ends with
        // the refund note.
        activity.show(failure(PvException.CODE_TIME, false))
        assertEquals("Purchase not completed", activity.text(R.id.title_view).text.toString())
        val detail = activity.text(R.id.detail_view)
        assertTrue(detail.text.endsWith("If a payment was taken, the store refunds it within three days."))

        detail.tapLink("Open the date and time settings")
        // The date-settings link starts an activity with the system date settings action.
        assertEquals("android.settings.DATE_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        activity.text(R.id.retry_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Retry brings the screen back to the plan sheet.
        assertTrue(activity.state is PurchaseState.AllPlansState)
    }

    @Test
    fun anotherErrorShowsItsDetailsAndContactWritesToSupport() {
        val activity = open()
        // Any other code with completed true gets Purchase failed and the error details, without
        // the refund note the time error showed.
        activity.show(failure(PvException.CODE_UNKNOWN, true))
        assertEquals("Purchase failed", activity.text(R.id.title_view).text.toString())
        val detail = activity.text(R.id.detail_view).text.toString()
        assertTrue(detail.startsWith("The purchase could not be checked. Please write to us with the details below.\n\ncode=0"))
        assertFalse(detail.contains("refunds"))

        activity.text(R.id.contact_button).performClick()
        // Contact starts a mail intent whose text begins with the same details the page shows.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals("mailto:support@app.example", mail.dataString)
        assertTrue(mail.getStringExtra("android.intent.extra.TEXT")!!.startsWith("code=0, completed=true"))
    }

    @Test
    fun aFeaturePreviewOpensThePurchaseScreen() {
        val screen = open()
        // FeaturePreviewAction is invoked with a view that belongs to this screen, and the test
        // expects it to start PurchaseActivity.
        FeaturePreviewAction(ListItems()).invoke(View(screen))
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, started.component!!.className)
    }
}
