/*
 * Lists the built-in web engines and fetches suggestions for the engine chosen in settings.
 * loadSuggestions reads the engine index from preferences and appends the encoded query to that
 * engine's suggest URL. It fetches the JSON answer through the injected Cache and takes the
 * strings in its second element. Each string is wrapped in a SuggestionItem whose target carries
 * its own search URL. Preferences and Cache are resolved from Koin on first use.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.util.ServerConnectionException
import java.net.URLEncoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The web search engines that search can use, and the suggestions of the chosen one (the setting
 * WEB_SEARCH_SUGGESTIONS_ENGINE holds its index; -1 chooses none).
 */
class SearchEngines : KoinComponent {
    private val preferences: SharedPreferences by inject()
    private val cache: Cache by inject()

    /** A search engine: its keyword (".w text" searches with it), its search page and its suggestion service. */
    class Engine(val name: String, val keyword: String, val searchUrl: String, val suggestUrl: String)

    /** A query that names an engine by keyword: ".w cats" is keyword "w" and query "cats". */
    class ParsedQuery(val keyword: String, val query: String)

    /** A row of the search list for one web suggestion; a tap opens its search page. */
    class SuggestionItem(val suggestion: WebSearchSuggestion) : Bridge(null, null, true, null, 0, null, 0, null) {
        init {
            title = suggestion.query
            target = suggestion
        }
    }

    val engines = listOf(
        Engine("Web", "w", "https://search.example/web?q=", "https://suggestions.example/complete?engine=web&q="),
        Engine("Images", "i", "https://search.example/images?q=", "https://suggestions.example/complete?engine=images&q="),
    )

    /**
     * The chosen engine's suggestions for the query, each with its search page. The service
     * answers in the OpenSearch suggestions form, ["query", ["suggestion", ...]]. No engine, no
     * connection or an answer of another form gives none.
     */
    fun loadSuggestions(query: String): List<Bridge> {
        // getOrNull turns -1, or any index past the list, into no engine. With two engines, 1
        // picks Images and 2 gives an empty list.
        val engine = engines.getOrNull(preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1))
            ?: return emptyList()
        val request = Request.Builder().url(engine.suggestUrl + encode(query)).build()
        val texts = try {
            // An answer of ["cat", ["cats", "catnip"]] yields cats and catnip. A missing second
            // element yields nothing. A top level that is not an array, or an entry that is not a
            // primitive, throws IllegalArgumentException, which is caught below.
            cache.get(request, JsonElement.serializer()).jsonArray.getOrNull(1)?.jsonArray.orEmpty()
                .map { it.jsonPrimitive.content }
        } catch (e: ServerConnectionException) {
            return emptyList()
        } catch (e: IllegalArgumentException) {
            return emptyList()
        }
        // Each suggestion gets its own search URL. For example, "cat food" with Web becomes the
        // search page URL followed by cat+food.
        return texts.map { SuggestionItem(WebSearchSuggestion(it, engine.searchUrl + encode(it))) }
    }

    /**
     * Form encoding turns a space into + and & into %26, so the whole text stays a single query
     * value.
     */
    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")
}
