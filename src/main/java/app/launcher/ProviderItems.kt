package app.launcher

/** What an items provider publishes: its items, and the header rows shown above them. */
class ProviderItems(val items: List<Bridge>, val headers: List<Bridge>)
