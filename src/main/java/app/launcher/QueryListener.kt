/*
 * Implementations receive the complete new query text as a String on each change.
 */
package app.launcher

/** Told of each change of the search query. */
interface QueryListener {
    fun onQueryChanged(query: String)
}
