/*
 * Lines owned products up with upcoming ones by position and looks up both prices in one map.
 */
package app.launcher

import kotlin.collections.Map

/** The current price of each owned product beside the price of its upcoming counterpart. */
class PriceComparisons(private val items: List<Comparison?>) {
    class Comparison(val current: OfferPrice, val upcoming: OfferPrice?)

    /** One item per owned product, in order; null where the owned product has no price. */
    fun items(): List<Comparison?> = items
}

/** Pairs each owned product's price with the price of the upcoming product in the same place. */
fun comparePrices(
    prices: Map<String, OfferPrice>,
    owned: ProductRepository.ProductLine,
    upcoming: ProductRepository.ProductLine,
): PriceComparisons {
    val upcomingIds = upcoming.productIds()
    // For example, owned [a, b] and upcoming [x], with prices for all three, gives [(a, x), (b,
    // null)]. An owned id missing from prices gives null in its place, so the list always has one
    // entry per owned id.
    return PriceComparisons(owned.productIds().mapIndexed { index, id ->
        prices[id]?.let { current -> PriceComparisons.Comparison(current, upcomingIds.getOrNull(index)?.let { prices[it] }) }
    })
}
