package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import dralalio.launcher.R
import dralalio.launcher.util.BrException

/**
 * Picks the promotional offer to show: a seasonal offer first, then the
 * welcome offer, then a notice about an upcoming price increase.
 */
class PromoOffers(
  val productCatalog: ProductRepository,
  val context: Context,
  val prefs: SharedPreferences,
  val remoteConfig: AuthService,
  val eligibility: Clock,
  val subscriptions: Subscriptions,
  val priceFetcher: BillingPrices,
) {

  /**
   * Returns null for anything but a new install or without a billing connection, even when a
   * seasonal or price-increase offer would otherwise apply.
   */
  suspend fun getWelcomeOffer(): PromoOffer? {
    if (!eligibility.isNewInstall()) return null
    if (!priceFetcher.isConnected()) return null

    val now = System.currentTimeMillis()
    val isSubscribed = subscriptions.getStatus().hasPaidFeatures
    // The seasonal offer takes priority; the welcome offer is built only when it returns null.
    val seasonalOffer = getSeasonalOffer(now, isSubscribed)
    if (seasonalOffer != null) return seasonalOffer
    val welcomeRange = if (isSubscribed) {
      // Subscribers never get the welcome offer.
      null
    } else if (prefs.getBoolean("dralalio.launcher.key.WELCOME_OFFER_OVER", false)) {
      null
    } else if (remoteConfig.getRemoteValue("welcome_offer_enabled") == true) {
      val firstStartTime = prefs.getLong("dralalio.launcher.key.FIRST_START_TIME", 0L)
      val dayInMillis = DateUtils.DAY_IN_MILLIS
      // With the one-day default, a first start at 1,000,000 ms gives an end time of 87,400,000
      // ms.
      val timeSpan = remoteConfig.getRemoteLong("welcome_offer_time_span") ?: dayInMillis
      val endTime = firstStartTime + timeSpan
      // Both ends are inclusive, so the offer still shows at exactly the end time.
      if (now !in firstStartTime..endTime) {
        // The window has passed (or not begun); remember that the offer is over.
        prefs.putBoolean("dralalio.launcher.key.WELCOME_OFFER_OVER", true)
        null
      } else {
        TimeWindow(firstStartTime, endTime)
      }
    } else {
      null
    }
    val welcomeOffer = welcomeRange?.let { range ->
      PromoOffer(
        context = context,
        deadline = range.endTime,
        commercialTitleId = R.string.purchase_pro_welcome_offer_message,
        offerIds = setOf("restriction-new-user")
      )
    }
    if (welcomeOffer != null) return welcomeOffer
    return getPriceIncreaseOffer(now)
  }

  /**
   * Offers the seasonal discount when the remotely configured window is open
   * and its limit is higher than the regular one.
   */
  suspend fun getSeasonalOffer(startDate: Long, isSubscribed: Boolean): PromoOffer? {
    if (isSubscribed) return null

    val startTime = remoteConfig.getRemoteLong("seasonal_offer_start_date") ?: 0L
    val range = TimeWindow(startTime, remoteConfig.getRemoteLong("seasonal_offer_end_date") ?: 0L)
    // With neither date configured the window is 0..0, so the offer is effectively off.
    if (startDate !in startTime..range.endTime) return null

    // Only offer type 0 is handled here; any other type yields no seasonal offer.
    if ((remoteConfig.getRemoteLong("seasonal_offer_type") ?: 0L) != 0L) return null

    val productId = productCatalog.getOwned().id
    val productDetails = try {
      priceFetcher.queryProductDetails(setOf(productId))[productId]
    } catch (e: BrException) {
      // A failed query and a missing product both end with no offer.
      null
    } ?: return null
    val originalOffer = productDetails.toOfferPrice(emptySet(), null)
    val seasonalOffer = productDetails.toOfferPrice(setOf("restriction-seasonal-offer"), null)
    val limit = originalOffer.trialDays ?: 0
    val seasonalLimit = seasonalOffer.trialDays ?: 0
    // With a regular limit of 3, a seasonal limit of 5 is offered; 3 is not.
    if (seasonalLimit <= 0 || seasonalLimit <= limit) return null

    val formattedLimit = productCatalog.formatLimit(seasonalLimit, omitSuffix = true)
    val title = if (formattedLimit != null) {
      context.formatString(R.string.concatenation_dot, R.string.purchase_special_offer, secondText = formattedLimit)
    } else {
      context.getString(R.string.purchase_special_offer)
    }
    return PromoOffer(
      context = context,
      deadline = range.endTime,
      commercialSubscr = title,
      offerIds = setOf("restriction-seasonal-offer")
    )
  }

  /**
   * Announces an upcoming price increase until the remotely configured
   * deadline, if any upcoming product costs more than its current one.
   */
  suspend fun getPriceIncreaseOffer(now: Long): PromoOffer? {
    val deadline = remoteConfig.getRemoteLong("upcoming_product_ids_deadline_ms") ?: return null
    // A deadline equal to now still shows the notice.
    if (deadline < now) return null

    val upcoming = productCatalog.getUpcoming()
    val upcomingIds = upcoming.productIds().filterNotNull()
    if (upcomingIds.isEmpty()) return null
    // Owned ids are queried too, so current prices sit in the same map for comparison.
    val queryIds = upcomingIds + productCatalog.getOwned().productIds()
    val details = try {
      priceFetcher.queryProductDetails(queryIds)
    } catch (e: BrException) {
      return null
    }
    if (details.isEmpty()) return null

    val prices = details.mapValues { it.value.toOfferPrice(emptySet(), null) }
    val comparisons = comparePrices(prices, productCatalog.getOwned(), upcoming).items().filterNotNull()
    // An increase exists when some upcoming price is above the current one.
    val hasIncrease = comparisons.any {
      val upcomingPrice = it.upcoming
      // Strictly greater only; an unchanged price is not an increase.
      upcomingPrice != null && it.current.amount < upcomingPrice.amount
    }
    if (!hasIncrease) return null

    return PromoOffer(
      context = context,
      deadline = deadline,
      commercialTitleId = R.string.purchase_price_increase_title,
      commercialSubscrBull = R.string.purchase_price_increase_notice,
      offerIds = emptySet()
    )
  }

  /**
   * The new-year offer (the newyear command and link): the seasonal offer, with the purchase it
   * offers, through the dialogs; "none" without one.
   */
  suspend fun showSeasonalOffer(dialogs: SelectionCallbacks, purchase: RepositoryType) {
    val offer = getSeasonalOffer(System.currentTimeMillis(), subscriptions.getStatus().hasPaidFeatures)
    dialogs.show(null) { host ->
      host.setLabel("New year")
      host.showMessage(offer?.commercialSubscr ?: "none", true, false)
      if (offer != null) host.setRepositoryType(purchase, false)
      host.addButton(android.R.string.ok, 0, false, false, null)
    }
  }

  companion object
}
