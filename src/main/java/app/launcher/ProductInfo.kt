/*
 * Describes one store product and turns its price list into an OfferPrice. toOfferPrice takes the
 * first price tied to one of the requested offers and otherwise falls back to the base price. It
 * then formats that amount for the locale in the product's currency.
 */
package app.launcher

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * A product as the store sells it: its id, its type ("subs" or "inapp"), how often it is paid
 * for, its currency, and its prices: the base one (no offer id) and those of its offers.
 */
class ProductInfo(
    val id: String,
    val type: String,
    val period: Period,
    val currencyCode: String,
    val prices: List<Price>,
) {
    /**
     * A null offerId marks the base price; trialDays may be null and is passed to OfferPrice
     * unchanged.
     */
    class Price(val offerId: String?, val amount: BigDecimal, val trialDays: Int?)

    /**
     * The price of the first price whose offer is one of offerIds, else the base price, its text
     * written for the locale (null: the default one).
     */
    fun toOfferPrice(offerIds: Set<String>, locale: Locale?): OfferPrice {
        /**
         * If no offer matches, prices must hold a price with a null offerId, or first throws
         * NoSuchElementException; e.g. with prices [offer "a", base], the set {"a"} picks "a" and
         * {"b"} picks the base price.
         */
        val price = prices.firstOrNull { it.offerId != null && it.offerId in offerIds }
            ?: prices.first { it.offerId == null }
        /**
         * A null locale falls back to the device default.
         */
        val format = NumberFormat.getCurrencyInstance(locale ?: Locale.getDefault())
        /**
         * Setting the currency after the locale keeps the locale's number layout but uses the
         * product's currency symbol; an unknown currencyCode makes getInstance throw
         * IllegalArgumentException.
         */
        format.currency = Currency.getInstance(currencyCode)
        return OfferPrice(price.amount, format.format(price.amount), period, price.trialDays)
    }

    override fun toString() = "ProductInfo($id)"
}
