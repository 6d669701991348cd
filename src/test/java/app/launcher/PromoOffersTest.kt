/*
 * Checks how PromoOffers.getWelcomeOffer chooses an offer. Its inputs are the remote config values
 * set on AuthService, the first start time in the shared preferences, the install's last update
 * time and the products placed in the StoreBilling fake. Inside its window, a seasonal offer wins
 * when its trial is longer. Otherwise a new install gets the new-user offer for one day after its
 * first start. Failing both, a higher upcoming price is announced until its deadline. An updated
 * install gets no offer at all.
 */
package app.launcher

import android.content.SharedPreferences
import android.text.format.DateUtils.DAY_IN_MILLIS
import dralalio.launcher.R
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromoOffersTest {
    private val koin = GlobalContext.get()
    private val app = RuntimeEnvironment.getApplication()
    private val remoteConfig = koin.get<AuthService>()
    private val prefs = koin.get<SharedPreferences>()
    private val store = koin.get<BillingRepository>() as StoreBilling
    private val offers = koin.get<PromoOffers>()
    /**
     * Read once per test instance. Every window below is placed relative to it.
     */
    private val now = System.currentTimeMillis()

    /**
     * Builds a yearly USD subscription. Its first price has no offer id, the given amount and a
     * 7-day trial, and any offer prices passed in follow it.
     */
    private fun yearly(id: String, amount: String, vararg prices: ProductInfo.Price) = ProductInfo(id, "subs", Period.YEARLY, "USD",
        listOf(ProductInfo.Price(null, BigDecimal(amount), 7)) + prices)

    private fun welcomeOffer() = runBlocking { offers.getWelcomeOffer() }

    @Test
    fun theSeasonalOfferComesFirstInItsWindowWhenItsTrialIsLonger() {
        remoteConfig.set("seasonal_offer_start_date", now - 1000)
        remoteConfig.set("seasonal_offer_end_date", now + DAY_IN_MILLIS)
        remoteConfig.set("welcome_offer_enabled", true)
        prefs.edit().putLong("dralalio.launcher.key.FIRST_START_TIME", now).apply()
        // The seasonal price has 14 trial days against the base 7, so it is chosen. Its deadline
        // is the seasonal end date, not the end of the welcome window.
        store.putProduct(yearly(ProductRepository.YEARLY, "23.99", ProductInfo.Price("restriction-seasonal-offer", BigDecimal("23.99"), 14)))

        val offer = welcomeOffer()!!
        assertEquals(setOf("restriction-seasonal-offer"), offer.offerIds)
        assertEquals(now + DAY_IN_MILLIS, offer.deadline)
        assertEquals("Special offer · 14 days free", offer.commercialSubscr.toString())
    }

    @Test
    fun aNewInstallGetsTheWelcomeOfferInItsWindowAndLosesItAfter() {
        remoteConfig.set("welcome_offer_enabled", true)
        // A first start 1 s ago is inside the one-day welcome window, whose deadline is the first
        // start plus a day.
        prefs.edit().putLong("dralalio.launcher.key.FIRST_START_TIME", now - 1000).apply()
        val offer = welcomeOffer()!!
        assertEquals(setOf("restriction-new-user"), offer.offerIds)
        assertEquals(now - 1000 + DAY_IN_MILLIS, offer.deadline)

        // Two days back is past the window, so there is no offer and WELCOME_OFFER_OVER is stored.
        prefs.edit().putLong("dralalio.launcher.key.FIRST_START_TIME", now - 2 * DAY_IN_MILLIS).apply()
        assertNull(welcomeOffer())
        assertTrue(prefs.getBoolean("dralalio.launcher.key.WELCOME_OFFER_OVER", false))
    }

    @Test
    fun otherwiseAnUpcomingHigherPriceIsAnnouncedUntilItsDeadline() {
        remoteConfig.set("upcoming_product_ids_deadline_ms", now + DAY_IN_MILLIS)
        remoteConfig.set("upcoming_product_ids", "pro_monthly_2,pro_yearly_2")
        // At 23.99 the upcoming yearly product brings no announcement, while at 29.99 it does. The
        // announcement carries no offer ids.
        store.putProduct(yearly("pro_yearly_2", "23.99"))
        assertNull(welcomeOffer())

        store.putProduct(yearly("pro_yearly_2", "29.99"))
        val offer = welcomeOffer()!!
        assertEquals(R.string.purchase_price_increase_title, offer.commercialTitleId)
        assertEquals(emptySet<String>(), offer.offerIds)
    }

    @Test
    fun anUpdatedInstallGetsNoOffer() {
        remoteConfig.set("welcome_offer_enabled", true)
        prefs.edit().putLong("dralalio.launcher.key.FIRST_START_TIME", now).apply()
        // A last update time equal to the first start makes this an updated install, so no offer
        // is given even though the welcome offer is enabled.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime = now
        assertNull(welcomeOffer())
    }
}
