/*
 * Supplies two ProductLines of store product ids. The owned line is built from the companion
 * constants. The upcoming line is parsed from the remote value upcoming_product_ids by splitting
 * on commas, trimming, and dropping blanks; e.g. " a, ,b" gives [a, b], and a missing value gives
 * an empty line. formatLimit forwards trial lengths to RepositoryType.formatPrice.
 */
package app.launcher

/**
 * The app's products: those sold now and, once the remote setting upcoming_product_ids lists
 * them, those that will replace them at new prices.
 */
class ProductRepository(private val remoteConfig: AuthService, private val priceFormatter: RepositoryType) {
    /**
     * A new line object is made on each call, always from the same three constants.
     */
    fun getOwned(): ProductLine = ProductLine(listOf(MONTHLY, YEARLY, LIFETIME))

    /** The products to come, in the order of the owned ones (monthly, yearly, lifetime). */
    fun getUpcoming(): ProductLine =
        ProductLine((remoteConfig.getRemoteValue("upcoming_product_ids") as String?)
            ?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList())

    /** The free trial's text for a number of days; null for none. */
    fun formatLimit(limit: Int, omitSuffix: Boolean = false): String? = priceFormatter.formatPrice(limit, omitSuffix)

    /** The ids of one line of products, in the order monthly, yearly, lifetime. */
    class ProductLine(private val ids: List<String>) {
        /** The line's main product, its yearly subscription. */
        val id: String get() = ids[1]

        // Returns the held list itself; id reads index 1, so a line with fewer than two ids, such
        // as an empty upcoming line, throws IndexOutOfBoundsException on id.
        fun productIds(): List<String> = ids
    }

    /**
     * The listing order of these constants is the order every line must follow, which puts YEARLY
     * at index 1 where id reads it.
     */
    companion object {
        const val MONTHLY = "pro_monthly"
        const val YEARLY = "pro_yearly"
        const val LIFETIME = "pro_lifetime"
    }
}
