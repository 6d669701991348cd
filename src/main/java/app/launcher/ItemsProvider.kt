/*
 * Base for home-screen item sources. Subclasses say how to load items, and this class runs each
 * load on a coroutine scope from Koin, keeps the latest result and pushes it to one listener.
 * publishResults is the only path that fills results, and refreshResults goes through it.
 * Cancelling the previous job before launching a new one keeps at most one load alive.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A source of the items that a list of the home screen shows (search is one): it loads its items
 * and publishes them to the list that listens.
 */
abstract class ItemsProvider(
    val registry: ServiceHub.Registry,
    val type: ProviderType,
    val viewTypes: IntArray,
    val uiThemer: UiThemer
) : KoinComponent {
    /**
     * Context, preferences and scope are fetched from Koin when the provider is constructed. Koin
     * must therefore already hold those definitions, or construction fails.
     */
    val context: Context = get()
    val preferences: SharedPreferences = get()
    private val coroutineScope: CoroutineScope = get()

    /** Receives each set of items published; the list that shows them sets it. */
    var resultsListener: ((ProviderItems) -> Unit)? = null

    /** The items published last; null before the first load and after a reset. */
    var results: ProviderItems? = null
        private set

    private var loadJob: Job? = null

    fun scope(): CoroutineScope = coroutineScope

    open fun isTintEnabled(): Boolean = false

    /** The query the provider stands for now. */
    abstract fun createQuery(): SearchQuery

    /** The icon of the home screen's button while this provider's list shows. */
    abstract fun getIcon(): Drawable

    open fun onKeyboardButtonClick(button: FloatingActionButton) {
    }

    /** Loads the items for the provider's current state. */
    abstract suspend fun loadItems(): ProviderItems

    /** Loads the items and publishes them; a load still running is dropped, so the latest wins. */
    fun publishResults() {
        // Cancelling the earlier job stops a slow old load from overwriting newer results.
        // Cancellation only takes effect at a suspension point inside loadItems.
        loadJob?.cancel()
        loadJob = coroutineScope.launch {
            // If loadItems throws, results and the listener are left as they were, and the
            // exception goes to the scope's handling.
            val items = loadItems()
            results = items
            // The listener runs on whatever dispatcher the scope uses.
            resultsListener?.invoke(items)
        }
    }

    /** Loads and publishes the items again, as what they are made from has changed. */
    fun refreshResults() {
        publishResults()
    }

    /** Drops the published items and any load still running. */
    open fun resetState() {
        // Cancelling first stops a running load from publishing after the reset. The listener is
        // not told that results became null.
        loadJob?.cancel()
        results = null
    }

    open fun onSearchClosed() {
        resetState()
    }
}
