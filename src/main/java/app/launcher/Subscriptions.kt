/*
 * Asks BillingRepository for the latest purchase of each type in TYPES. The user counts as paid
 * when any of them is PURCHASED and its token is not in the set-aside list kept in
 * SharedPreferences. ignore adds tokens to that list and resetIgnored empties it.
 */
package app.launcher

import android.content.SharedPreferences
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking

/**
 * Whether the user has paid: a purchase of either type that the store counts as purchased, unless
 * the ignorepurchase commands set it aside.
 */
class Subscriptions(private val billing: BillingRepository, private val prefs: SharedPreferences) {
    class Status(val hasPaidFeatures: Boolean)

    /**
     * any stops at the first type that counts, so "inapp" is queried only when "subs" does not
     * count. A null purchase counts as unpaid.
     */
    suspend fun getStatus(): Status = Status(TYPES.any { type ->
        queryPurchase(type)?.let { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.purchaseToken !in ignored() } == true
    })

    /** getStatus for the callers that cannot wait (the settings' switches): waits for the store's answer. */
    fun isPaid(): Boolean = runBlocking { getStatus().hasPaidFeatures }

    private suspend fun queryPurchase(type: String): Purchase? = billing.queryPurchase(type)

    /** The tokens of the purchases set aside. */
    fun ignored(): Set<String> = prefs.getStringSet(KEY_IGNORED, null).orEmpty()

    /**
     * The stored set is read and the union is written back, so a repeated token is kept once.
     * apply writes in the background.
     */
    fun ignore(tokens: Collection<String>) = prefs.edit().putStringSet(KEY_IGNORED, ignored() + tokens).apply()

    /**
     * Once the key is removed, ignored() returns an empty set again.
     */
    fun resetIgnored() = prefs.edit().remove(KEY_IGNORED).apply()

    companion object {
        /** The store's product types: subscriptions and one-time products. */
        val TYPES = listOf("subs", "inapp")

        const val KEY_IGNORED = "dralalio.launcher.key.IGNORED_PURCHASES"
    }
}
