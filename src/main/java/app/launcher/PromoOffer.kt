package app.launcher

import android.content.Context

/**
 * A promotion to show until its deadline: a title (a string id or a text), a note, and the store
 * offers that a purchase made under it uses.
 */
class PromoOffer(
    val context: Context,
    val deadline: Long,
    val commercialTitleId: Int? = null,
    val commercialSubscr: CharSequence? = null,
    val commercialSubscrBull: Int? = null,
    val offerIds: Set<String>,
)
