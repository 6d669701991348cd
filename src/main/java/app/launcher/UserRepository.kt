/*
 * Wraps the billing repository and the subscription state. restore and showOrders wait for the
 * store connection first. purchases drops any purchase whose token was set aside, and ignoreAll
 * and offerToIgnore add tokens to that set through subscriptions.
 */
package app.launcher

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

/** The user's purchases at the store, for restoring, listing and setting them aside. */
class UserRepository(private val billing: BillingRepository, private val subscriptions: Subscriptions) {
    /**
     * Restores the membership: true when the store holds a paid purchase. A purchase found only in
     * the history (ended or refunded) restores nothing.
     */
    suspend fun restore(): Boolean {
        // The status is read only after the connection is ready, and true means it reports paid
        // features.
        billing.awaitConnection()
        return subscriptions.getStatus().hasPaidFeatures
    }

    /** The user's past purchases of the product type ("subs" or "inapp"). */
    suspend fun history(type: String): List<PurchaseHistoryRecord> = billing.queryPurchaseHistory(type).orEmpty()

    /** The purchases the store holds now, of either type, that are not set aside. */
    suspend fun purchases(): List<Purchase> =
        Subscriptions.TYPES.mapNotNull { billing.queryPurchase(it) }.filter { it.purchaseToken !in subscriptions.ignored() }

    /**
     * Shows the orders (the orders command and link) once the store is connected: the purchases it
     * holds, then the others of its history, as the store writes them; "none" without any.
     */
    suspend fun showOrders(dialogs: SelectionCallbacks) {
        billing.awaitConnection()
        val held = Subscriptions.TYPES.mapNotNull { billing.queryPurchase(it) }
        // History records whose token matches a held purchase are dropped, so each order appears
        // once; the set-aside tokens are not applied here.
        val past = Subscriptions.TYPES.flatMap { history(it) }.filter { record -> held.none { it.purchaseToken == record.purchaseToken } }
        // Held orders come first, then past ones, each as the store's raw JSON, with a blank line
        // between them.
        val orders = held.map { it.originalJson } + past.map { it.originalJson }
        dialogs.show(null, InfoDialog("Orders", orders.joinToString("\n\n").ifEmpty { "none" }))
    }

    /** Sets every purchase aside (ignoreallpurchases) and shows those it set aside, or "none". */
    suspend fun ignoreAll(dialogs: SelectionCallbacks) {
        val held = purchases()
        // Every held token not yet set aside is added in one call. With none held the list is
        // empty and the dialog says "none".
        subscriptions.ignore(held.map { it.purchaseToken })
        dialogs.show(null, InfoDialog("Ignored purchases", held.joinToString("\n\n") { it.originalJson }.ifEmpty { "none" }))
    }

    /** The ignorepurchase dialog's content: the first purchase still counted, which its OK sets aside; "none" without one. */
    suspend fun offerToIgnore(host: MessageHost) {
        val purchase = purchases().firstOrNull()
        // The OK action exists only when there is a purchase; with none, the dialog gets a null
        // action and just shows "none".
        host.showDialog(null, purchase?.originalJson ?: "none", false, false, purchase?.let {
            Function3<DialogScope, android.view.View, kotlin.coroutines.Continuation<in UnitValue>, Any> { _, _, _ ->
                subscriptions.ignore(listOf(it.purchaseToken))
            }
        })
    }
}
