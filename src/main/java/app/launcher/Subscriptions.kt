package app.launcher

import com.android.billingclient.api.Purchase

/** Whether the user has paid: a purchase of either type that the store counts as purchased. */
class Subscriptions(private val billing: BillingRepository) {
    class Status(val hasPaidFeatures: Boolean)

    suspend fun getStatus(): Status = Status(TYPES.any { queryPurchase(it)?.purchaseState == Purchase.PurchaseState.PURCHASED })

    private suspend fun queryPurchase(type: String): Purchase? = billing.queryPurchase(type)

    companion object {
        /** The store's product types: subscriptions and one-time products. */
        val TYPES = listOf("subs", "inapp")
    }
}
