/*
 * Supplies the search provider's items: recent items for an empty query, otherwise label matches
 * over the bridge's searchable items, then cached web suggestions, then a search row. Text changes
 * enter through onQueryChanged, which shifts the query fields, may start a cancellable, debounced
 * suggestion fetch, and publishes results right away. Bridge results arrive through onComplete and
 * are kept only when newer. The query fields, suggestions and lastResults are shared between these
 * callbacks, the fetch job and loadItems.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.LruCache
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SuggestOnComplete

/**
 * Provider that supplies search suggestions and search results, and receives [SearchResults]
 * from the search bridge.
 */
class SearchSuggestions(
    uiThemer: UiThemer,
    workProfileApps: ServiceHub.Registry,
    val colorProvider: ColorProvider,
    val queryParser: DeviceInfo,
    val eventHandler: ClockSource,
    val historyStore: AnimationDriver,
    val iconLoader: CryptoHelper,
    val analytics: BillingManager,
    val uiEvents: AuthType,
    val settings: SchedulerType,
    val keyboardHelper: Cache,
    val networkStatus: NotifierType,
    val searchPrefs: ClockSource2,
    val themeAttrs: EventBusType
) : ItemsProvider(
    workProfileApps,
    ProviderType.SEARCH,
    intArrayOf(9),
    uiThemer = uiThemer
),
    QueryListener,
    SuggestOnComplete {

    /**
     * Read once when the instance is built, with true as the default. A later change to the
     * preference is not seen by isTintEnabled on this instance.
     */
    val tintAllAppsAndSearch =
        preferences.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true)

    override fun isTintEnabled(): Boolean = tintAllAppsAndSearch

    private var icon: IconDrawable =
        IconDrawable(context, R.drawable.ic_keyboard)

    override fun createQuery(): SearchQuery = SearchQuery(query, true)

    override fun resetState() {
        resultCache = ResultCache(ResultCacheState.initial())
        super.resetState()
    }

    /**
     * Null until the first onComplete. Only a result with a higher iter replaces it.
     */
    private var lastResults: SearchResults? = null

    private var suggestionJob: Job? = null

    // Internal query
    private var query = ""
    private var previousQuery = ""
    private var resultCache =
        ResultCache(ResultCacheState.initial())
    /**
     * These are appended after the label matches in loadItems. fetchSuggestions returns them
     * unchanged when the trimmed query equals the trimmed lastQuery.
     */
    private var suggestions: List<Bridge> = emptyList()
    var lastQuery: String = ""


    /**
     * Used by loadItems to leave out the search row when the parsed query is exactly one character
     * long.
     */
    fun isSingleCharQuery(): Boolean = queryParser.parse(query, true).length == 1

    private val suggestionSource =
        SearchEngines()

    val highlightColor by lazy(LazyThreadSafetyMode.NONE) { colorProvider.highlightColor() }

    val searchIcon by lazy(LazyThreadSafetyMode.NONE) { iconLoader.searchIcon(context) }

    private val matchCache = LruCache<String, List<ShortcutOptions>>(40)

    private val keyboardIcon by lazy(LazyThreadSafetyMode.NONE) { keyboardHelper.keyboardIcon(context) }

    val textColor by lazy(LazyThreadSafetyMode.NONE) { themeAttrs.textColor() }

    override fun getIcon(): Drawable {
        return icon
    }

    override fun onKeyboardButtonClick(button: FloatingActionButton) {
        uiEvents.bus()
            .post(UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT)
    }

    /**
     * The field is copied so the whole build uses one query, even if onQueryChanged runs during a
     * suspension. Matches use prefix-free search and are sorted by match index. For "ma", "Maps"
     * (index 0) comes before "Gmail" (index 1).
     */
    override suspend fun loadItems(): ProviderItems {
        val query = query
        val items = if (query.isEmpty()) {
            withContext(Dispatchers.IO) { historyStore.recentItems() }
        } else {
            // The result is discarded; this call only adds a possible 500 ms pause.
            isOneEditAway(query, previousQuery)
            val results = lastResults
            buildList<Bridge> {
                addAll(withContext(Dispatchers.IO) {
                    historyStore.searchableItems(results)
                        .mapNotNull { findMatch(it, query, false) }
                        .sorted()
                        .map { it.item }
                })
                addAll(suggestions)
                if (!isSingleCharQuery()) {
                    add(SearchRowItem(context, this@SearchSuggestions))
                }
            }
        }
        return ProviderItems(items, emptyList())
    }

    override fun onSearchClosed() {
        super.onSearchClosed()
        // The "search" event is logged only if text was present at close. lastQuery and
        // suggestions survive the reset.
        if (!TextUtils.isEmpty(query)) {
            BillingManager.Companion.logEvent(analytics, "search")
        }
        query = ""
        previousQuery = ""
    }

    override fun onQueryChanged(query: String) {
        // previousQuery must be taken before query is overwritten. The fetch and its debounce
        // compare the two.
        previousQuery = this.query
        this.query = query
        updateSuggestions()
        publishResults()
    }


    /**
     * If the iter is equal to or lower than the stored one, the result is dropped.
     */
    override fun onComplete(results: SearchResults) {
        // There should be only one active search at any time. Mark the latest results so we
        // can ignore outdated ones.
        if (lastResults == null ||
            lastResults!!.iter < results.iter
        ) {
            lastResults = results
            refreshResults()
        }
    }


    /**
     * Nothing happens when offline or when the engine preference is -1.
     */
    fun updateSuggestions() {
        val query = query
        if (!networkStatus.isOffline()) {
            val suggestEngine = settings.preferences
                .getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1)
            if (-1 != suggestEngine) {
                val suggestions = suggestionSource

                // A query like ".keyword text" addresses a search engine directly and gets no
                // web suggestions.
                val normalized = query.trim().lowercase(Locale.ROOT)
                // For ".wiki cats", the keyword is "wiki" and the query is "cats". ".wiki" with no
                // space yields null, so a normal fetch runs.
                val parsed = if (normalized.startsWith(".")) {
                    val splitIndex = normalized.indexOfFirst { it.isWhitespace() }
                    if (splitIndex != -1) {
                        SearchEngines.ParsedQuery(
                            normalized.substring(0, splitIndex).removePrefix("."),
                            normalized.substring(splitIndex + 1)
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                val engineQuery = if (parsed != null) {
                    val engine = suggestions.engines
                        .find { it.keyword == parsed.keyword }
                    if (engine != null) EngineQuery(engine, parsed.query) else null
                } else {
                    null
                }

                // Suggestions are fetched only when no engine matched the keyword.
                if (engineQuery == null) {
                    // Cancelling the previous job means only the latest query's fetch can write
                    // suggestions. The isActive check drops a result that finished after
                    // cancellation.
                    suggestionJob?.cancel()
                    suggestionJob = scope().launch {
                        val result = fetchSuggestions(query, previousQuery)
                        if (!isActive) {
                            return@launch
                        }
                        this@SearchSuggestions.suggestions = result
                        lastQuery = query
                        publishResults()
                    }
                }
            }
        }
    }

    /**
     * There is always a 200 ms wait. For "ca" to "cat" (length 3, 4 % 5 ≠ 0), the wait grows to
     * 600 ms. For "cat" to "cats" (length 4, 5 % 5 = 0), it stays at 200 ms.
     */
    suspend fun debounceQuery(newQuery: String, oldQuery: String) {
        delay(200L)

        // While the query changes by at most one character, wait longer,
        // except on every 5th character.
        val queryLen = newQuery.length
        val x = Math.abs(queryLen - oldQuery.length)
        if (x <= 1 && (queryLen + 1) % 5 != 0) {
            delay(400L)
        }
    }

    private suspend fun fetchSuggestions(
        query: String,
        previousQuery: String
    ): List<Bridge> {

        // This tests the field, not the parameter, so a query cleared while the job waited gives
        // an empty list.
        if (this.query.isBlank()) {
            return emptyList()
        }

        val internalQuery = query.trim()
        val lastQuery = this.lastQuery.trim()
        val prevQuery = previousQuery.trim()
        if (internalQuery == lastQuery) {
            return suggestions
        }

        // Cancelling the job during either delay ends the fetch before any network call.
        debounceQuery(internalQuery, prevQuery)
        return withContext(Dispatchers.IO) {
            suggestionSource.loadSuggestions(internalQuery)
        }
    }

    /**
     * The match is case-insensitive. With cacheQueryResult false, any occurrence counts: "Camera"
     * matches "me" at index 2. With it true, only a prefix matches, so the index is 0.
     */
    private fun findMatch(
        item: Bridge,
        query: String,
        cacheQueryResult: Boolean
    ): MatchPosition? {

        // Find the query in the item's label; when cacheQueryResult is set, the label must
        // start with it
        if (!cacheQueryResult || item.label.startsWith(query, ignoreCase = true)) {
            val index = item.label.indexOf(query, ignoreCase = true)
            if (index != -1) {
                return MatchPosition(item, index)
            }
        }
        return null
    }

    /**
     * Sorting is ascending by match index. The subtraction cannot overflow because indices are
     * non-negative.
     */
    class MatchPosition(val item: Bridge, val position: Int) :
        Comparable<MatchPosition> {
        override fun compareTo(other: MatchPosition) = position - other.position
    }

    companion object {

        /**
         * Suspends 500 ms when the lengths differ by one and either query1 is the shorter one, or
         * query1 is longer than 3 and a power of two. "abc" against "abcd" pauses, and an
         * 8-character query against 7 characters pauses. 5 against 4 does not pause, because 5 and
         * 4 gives 4.
         */
        suspend fun isOneEditAway(query1: String, query2: String) {
            val l1 = query1.length
            val l2 = query2.length
            val lengthDiff = Math.abs(l1 - l2)
            if (lengthDiff == 1 && (l1 == l2 - 1 || (l1 > 3 && l1 and (l1 - 1) == 0))) {
                delay(500L)
            }
        }
    }
}
