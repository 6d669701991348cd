/*
 * onCreate attaches billing to this activity, then retry launches loadState in lifecycleScope and
 * hands its result to show. show records the state and then either sets the failure page or the
 * plan sheet as the content view, or finishes. loadState also sets offer, which PlanSheet and buy
 * read afterwards, so buy uses the promotion from the latest load that reached it. buy runs the
 * store flow, checks the purchase and feeds the outcome back into show.
 */
package dralalio.launcher.purchase

import android.view.ViewGroup
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.launcher.ActivityHost
import app.launcher.BillingPrices
import app.launcher.BillingRepository
import app.launcher.BillingVerification
import app.launcher.FragmentArgs
import app.launcher.ListItems
import app.launcher.Navigator
import app.launcher.Offer
import app.launcher.Owner
import app.launcher.PriceIncrease
import app.launcher.ProductRepository
import app.launcher.PromoOffer
import app.launcher.PromoOffers
import app.launcher.PurchaseFailedFragment
import app.launcher.PurchaseSheet
import app.launcher.PurchaseState
import app.launcher.Router
import app.launcher.Subscriptions
import app.launcher.UserRepository
import app.launcher.PlanOffers
import dralalio.launcher.util.BrException
import dralalio.launcher.util.PvException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The purchase screen: the plan sheet for the current purchase state, or the failure page for a
 * failed purchase. A user who has paid sees neither: the screen closes.
 */
class PurchaseActivity : Owner(), Navigator {
    private val billing: BillingRepository by inject()
    private val prices: BillingPrices by inject()
    private val subscriptions: Subscriptions by inject()
    private val userRepository: UserRepository by inject()
    private val productCatalog: ProductRepository by inject()
    private val args: FragmentArgs by inject()
    private val promoOffers: PromoOffers by inject()
    private val router: Router by inject()
    /**
     * One ActivityHost is reused by every page that show builds.
     */
    private val host by lazy { ActivityHost(this) }

    /** The state shown. */
    var state: PurchaseState = PurchaseState.LoadingState.INSTANCE
        private set

    /** The promotion the plans are priced under, null for none. */
    var offer: PromoOffer? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billing.attachOwner(this)
        retry()
    }

    override fun retry() {
        // Each call starts a separate load, cancelled with the activity; overlapping loads are
        // shown in the order they finish.
        lifecycleScope.launch { show(loadState()) }
    }

    /**
     * Paid, or the store not ready, or its prices not found; else the plans: the lifetime
     * purchase, and the yearly subscription beside the monthly price, at the prices of the
     * promotion PromoOffers gives, if any. A user who had a purchase before is offered to subscribe
     * again. The states carry the signed-in account (Router's user).
     */
    suspend fun loadState(): PurchaseState {
        // Checked first, so a paid user gets SuccessState and show closes the screen before the
        // store is asked anything.
        if (subscriptions.getStatus().hasPaidFeatures) return PurchaseState.SuccessState.INSTANCE
        val user = router.userData
        if (!prices.isConnected()) return PurchaseState.BillingNotReadyState(user)
        val ids = productCatalog.getOwned().productIds()
        val details = try {
            prices.queryProductDetails(ids)
        } catch (e: BrException) {
            // A failed query counts as no details found, which ends in PurchaseDetailsFailedState
            // below.
            emptyMap()
        }
        // Takes the first three product ids as monthly, yearly and lifetime; a list shorter than
        // three throws IndexOutOfBoundsException. Example: details for monthly and yearly only
        // give a subscription plan and no one-time plan.
        val (monthly, yearly, lifetime) = ids.map { details[it] }
        if (yearly == null) return PurchaseState.PurchaseDetailsFailedState(user)
        // offer is written only here, so an early return above keeps the value from the previous
        // load.
        offer = promoOffers.getWelcomeOffer()
        val offerIds = offer?.offerIds.orEmpty()
        // The monthly price gets no promotion ids, so the promotion never changes it.
        val subscription = PriceIncrease(yearly, yearly.toOfferPrice(offerIds, null), monthly?.toOfferPrice(emptySet(), null))
        val oneTime = lifetime?.let { PriceIncrease(it, it.toOfferPrice(offerIds, null), null) }
        val offers = PlanOffers<Offer>(oneTime, subscription)
        // Any history for any of Subscriptions.TYPES counts.
        val hadPurchase = Subscriptions.TYPES.any { userRepository.history(it).isNotEmpty() }
        return if (hadPurchase) PurchaseState.ResubscribeState(offers, user) else PurchaseState.AllPlansState(offers, user)
    }

    override fun rootViewGroup(): ViewGroup = findViewById(android.R.id.content)

    /** Shows the state: the failure page, the sheet, or (for any other state) closes. */
    fun show(state: PurchaseState) {
        this.state = state
        // Every state that is neither the failure nor an OfferState, SuccessState included, closes
        // the screen.
        when (state) {
            is PurchaseState.VerificationFailedState ->
                PurchaseFailedFragment(host, state, args, this, get(), get()).run {
                    showPurchaseResult()
                    setContentView(rootView)
                }
            is PurchaseState.OfferState ->
                PlanSheet(host, state, PurchaseSheet.Payload(userRepository, args, get(), get())).run {
                    show()
                    setContentView(rootView)
                }
            else -> finish()
        }
    }

    /**
     * Runs the store's purchase flow for the plan, under the promotion's offer when the product has
     * it, then checks the purchase by acknowledging it. Once the user has paid, the screen closes; a
     * flow that ends without a purchase, or a check that fails, shows the failure page.
     */
    fun buy(plan: PriceIncrease) {
        // The first promotion id that one of the product's prices carries; null with no promotion
        // or no match. Example: offerIds [a, b] and prices offering only b give b.
        val offerId = offer?.offerIds?.firstOrNull { id -> plan.product.prices.any { it.offerId == id } }
        lifecycleScope.launch {
            billing.launchPurchaseFlow(this@PurchaseActivity, plan.product, plan.product.type, offerId)
            val purchase = billing.queryPurchase(plan.product.type)
            try {
                // A missing purchase is raised as PvException, so it takes the same path as a
                // failed acknowledgement.
                if (purchase == null) throw PvException(PvException.CODE_UNKNOWN, PvException.Result(false), "The purchase flow ended without a purchase", null)
                if (!purchase.isAcknowledged) billing.acknowledgePurchase(purchase)
            } catch (e: PvException) {
                return@launch show(PurchaseState.VerificationFailedState(BillingVerification.VerificationFailure(e)))
            }
            // If the user is still not paid here, nothing changes and the sheet stays.
            if (subscriptions.getStatus().hasPaidFeatures) show(PurchaseState.SuccessState.INSTANCE)
        }
    }

    companion object {
        /** The intent that opens the purchase screen. */
        @JvmStatic
        fun intent(context: Context): Intent = Intent(context, PurchaseActivity::class.java)

        /** Opens the purchase screen from a tapped row (FeaturePreviewAction), whatever its source. */
        @JvmField
        val opener = ListItems.ClickListener { view, _ -> view.context.startActivity(intent(view.context)) }
    }
}
