package app.launcher

/** The query a provider stands for: its text, and whether it came from the search field. */
class SearchQuery(val text: String, val fromSearchField: Boolean)
