package app.launcher

import com.android.billingclient.api.PurchaseHistoryRecord

/** The user's purchases at the store, for restoring them. */
class UserRepository(private val billing: BillingRepository, private val subscriptions: Subscriptions) {
    /**
     * Restores the membership: true when the store holds a paid purchase. A purchase found only in
     * the history (ended or refunded) restores nothing.
     */
    suspend fun restore(): Boolean {
        billing.awaitConnection()
        return subscriptions.getStatus().hasPaidFeatures
    }

    /** The user's past purchases of the product type ("subs" or "inapp"). */
    suspend fun history(type: String): List<PurchaseHistoryRecord> = billing.queryPurchaseHistory(type).orEmpty()
}
