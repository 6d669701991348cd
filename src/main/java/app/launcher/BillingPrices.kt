/*
 * Kotlin wrapper over BillingRepository. isConnected reports the repository's isReady flag.
 * queryProductDetails suspends on the repository's query and casts the result to a map of
 * ProductInfo by id.
 */
package app.launcher

import kotlin.collections.Map

/** The store's connection and product prices (BillingRepository), for Kotlin callers. */
class BillingPrices(private val billing: BillingRepository) {
    fun isConnected(): Boolean = billing.isReady

    /** The store's products among productIds, by id; a failed request throws BrException. */
    @Suppress("UNCHECKED_CAST")
    suspend fun queryProductDetails(productIds: Collection<String>): Map<String, ProductInfo> =
        billing.queryProductDetails(productIds) as Map<String, ProductInfo>
}
