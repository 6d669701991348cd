/*
 * A search list row. It reads its query from the provider once, at construction, and formats that
 * query into its title, so later query changes do not update the row.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R

/** The last row of the search list: searches the web for the whole query. */
class SearchRowItem(context: Context, val provider: SearchSuggestions) : Bridge(null, null, true, null, 0, null, 0, null) {
    val query: String = provider.createQuery().text

    init {
        title = context.getString(R.string.search_row_title, query)
    }
}
