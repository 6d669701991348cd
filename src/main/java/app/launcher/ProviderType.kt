/*
 * SEARCH is the only constant, so every items provider fills the search list.
 */
package app.launcher

/** Which list of the home screen an items provider fills. */
enum class ProviderType {
    SEARCH
}
