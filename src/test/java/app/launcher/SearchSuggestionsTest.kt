/*
 * Tests HomeSearchSession, the SearchSession the container provides, against a local
 * SuggestionServer fed from a stub word list and four apps inserted into the App table. Each test
 * changes the query, and settle() then advances the main looper in 100 ms steps. It stops once the
 * session has reported the expected number of item changes through onItemsChanged, which setup
 * counts in changes. The cases cover recently launched apps for an empty query, label matches in
 * any case with the web search item last, turning on server suggestions through the websearch
 * dialog, when suggestions are requested, batches of outside search results, and closing the
 * search.
 */
package app.launcher

import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.google.android.material.floatingactionbutton.FloatingActionButton
import common.HomeSearchSession
import common.SearchSession
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.HomeActivity
import ninja.sesame.lib.bridge.v1.SearchResults
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.nio.file.Paths
import java.time.Duration

/** Search through the session that the container builds for the home screen. */
@RunWith(RobolectricTestRunner::class)
class SearchSuggestionsTest {
    private val koin = GlobalContext.get()
    // Built after the setting is set, since its provider's HTTP client reads it.
    private val session by lazy { koin.get<SearchSession>() as HomeSearchSession }
    private val prefs = koin.get<SharedPreferences>()
    private lateinit var server: SuggestionServer
    /**
     * Incremented on every onItemsChanged. Tests wait for a target count to know that a query's
     * results, or a later batch, have arrived.
     */
    private var changes = 0

    @Before
    fun serve() {
        server = SuggestionServer(Paths.get("stubs/suggestions/words.txt"))
        // Must come before the first use of session on the next line, which builds it. stop()
        // clears the property again.
        System.setProperty(HttpClients.SERVER_PROPERTY, server.url())
        session.onItemsChanged = Runnable { changes++ }
        val db = koin.get<Database>().writableDatabase
        // withIndex gives ids 1 to 4 and distinct package names. The remaining numeric columns are
        // zero and the icon is an empty blob.
        for ((id, label) in listOf("Calendar", "Camera", "Pocket Cast", "Maps").withIndex()) {
            db.insert("App", null, ContentValues().apply {
                put("id", id + 1); put("package_name", "com.example.app$id"); put("class_name", "Main"); put("user", 0)
                put("icon", ByteArray(0)); put("label", label); put("normalized_label", label.lowercase())
                for (column in listOf("flags", "icon_color", "version_code", "install_date", "added_to_db_date",
                        "last_updated_date", "categories", "store_cat", "usage", "rank")) put(column, 0)
            })
        }
    }

    @After
    fun stop() {
        // Closing the database and the server and clearing the property keep one test's state out
        // of the next.
        koin.get<Database>().close()
        server.close()
        System.clearProperty(HttpClients.SERVER_PROPERTY)
    }

    /** Runs the main looper, its clock 100 ms a step, until done or (1 s without a condition, else 5 s) have passed. */
    private fun settle(done: (() -> Boolean)? = null) {
        val until = System.currentTimeMillis() + if (done == null) 1_000 else 5_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short real sleep lets background work, such as the HTTP request, make progress
            // between looper steps.
            Thread.sleep(5)
        } while (done?.invoke() != true && System.currentTimeMillis() < until)
    }

    private fun labels() = session.items.map { it.label }

    @Test
    fun anEmptyQueryShowsTheAppsOpenedThroughTheLaunchHandlerLastFirst() {
        session.onQueryChanged("Ca")
        // The first change delivers the Ca matches, Calendar then Camera, which are destructured
        // below.
        settle { changes == 1 }
        val (calendar, camera) = session.items
        val handler = koin.get<ShortcutActionHandler>()
        for (app in listOf(camera, calendar, camera)) {
            // Launches Camera, Calendar and Camera through the handler, 2 ms apart so the launches
            // are ordered in time. Camera was launched last, so the empty query lists it first.
            handler.startAppShortcut(app as ComponentKey, null, object : BaseBinder(0) {}, null)
            Thread.sleep(2)
        }
        session.onQueryChanged("")
        settle { changes == 2 }
        assertEquals(listOf("Camera", "Calendar"), labels())
    }

    @Test
    fun aLowerCaseQueryFindsTheLabelsInAnyCaseEarlierMatchesFirst() {
        session.onQueryChanged("ca")
        settle { changes == 1 }
        // Pocket Cast matches inside its label, so it follows the two labels that start with ca.
        // The web search item comes last.
        assertEquals(listOf("Calendar", "Camera", "Pocket Cast", "Search the web for “ca”"), labels())
    }

    @Test
    fun theWebsearchDialogsChoiceTurnsOnTheServersSuggestionsAfterTheDebounce() {
        Robolectric.buildActivity(ContainerTest.Screen::class.java).setup()
        assertTrue(Robolectric.buildActivity(HomeActivity::class.java).get().viewModelLazy.value.handleCommand("websearch", false))
        settle()
        val engines = ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.dialog_choices)!!
        assertEquals(listOf("Web", "Images", "None"), engines.children.map { (it as RadioButton).text.toString() }.toList())
        // None is preselected, so no suggestions are requested until Web is chosen.
        assertTrue((engines.getChildAt(2) as RadioButton).isChecked)
        // Choosing Web closes the dialog and turns on server suggestions for later queries.
        engines.getChildAt(0).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        session.onQueryChanged("Ca")
        // The first change shows the local matches and the web search item at once. The server's
        // words arrive as a second change after the debounce.
        settle { changes == 1 }
        val search = "Search the web for “Ca”"
        assertEquals(listOf("Calendar", "Camera", "Pocket Cast", search), labels())

        settle { changes == 2 }
        assertEquals(listOf("Calendar", "Camera", "Pocket Cast", "cat", "cat food", "cat toys", "catalog", "cathedral", search),
                labels())
        // Suggestions keep the server's order and sit between the apps and the web search item.
        // Each carries a search URL with its text form-encoded, so "cat food" becomes cat+food.
        assertEquals(WebSearchSuggestion("cat food", "https://search.example/web?q=cat+food"),
                (session.items[4] as SearchEngines.SuggestionItem).suggestion)
        assertEquals(listOf("Ca"), server.queries())
    }

    @Test
    fun suggestionsAreAskedOnlyOnlineWithAnEngineAndNotForAKeywordQuery() {
        session.onQueryChanged("cat")
        // apply() updates the in-memory value at once, so the queries after this line see engine
        // 1, while "cat", typed before it, does not.
        prefs.edit().putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", 1).apply()
        session.onQueryChanged(".w cats")
        session.onQueryChanged(".i")
        settle()
        // No engine for "cat"; ".w" names one; a lone ".i" is no keyword query.
        assertEquals(listOf(".i"), server.queries())

        session.onQueryChanged(".x cats")
        settle { server.queries().size == 2 }
        // Clearing the active network takes the device offline for the "dog" query.
        shadowOf(koin.get<android.content.Context>().getSystemService(ConnectivityManager::class.java))
                .setActiveNetworkInfo(null)
        session.onQueryChanged("dog")
        settle()
        // An unknown keyword is an ordinary query; offline nothing is asked.
        assertEquals(listOf(".i", ".x cats"), server.queries())
    }

    @Test
    fun aSesameBatchShowsItsMatchingResultsUnlessOutdated() {
        val provider = koin.get<SearchSuggestions>()
        session.onQueryChanged("Ca")
        settle { changes == 1 }
        val cabs = Intent(Intent.ACTION_VIEW, Uri.parse("https://cabs.example/"))
        // Batch 1 is for the current query Ca. Only Cab booking matches it, so Mail is left out,
        // and its intent becomes the item's target.
        provider.onComplete(SearchResults(1, "Ca", SearchResults.Result("Cab booking", cabs), SearchResults.Result("Mail", Intent())))
        settle { changes == 2 }
        assertEquals(listOf("Calendar", "Camera", "Cab booking", "Pocket Cast", "Search the web for “Ca”"), labels())
        assertEquals(cabs, session.items[2].target)

        // Batch 2 for the same query causes one more change. A batch still numbered 1, for another
        // query, then changes nothing.
        provider.onComplete(SearchResults(2, "Ca"))
        settle { changes == 3 }
        provider.onComplete(SearchResults(1, "Cam"))
        settle()
        assertEquals(3, changes)
    }

    @Test
    fun closingAfterAQueryLogsASearchAndTheKeyboardButtonAsksForTheKeyboard() {
        val events = ArrayList<Any>()
        koin.get<AuthType>().bus().listeners.add { events.add(it) }
        // The button is built with the app theme so the Material view can be created. The click
        // puts a keyboard request on the bus.
        koin.get<SearchSuggestions>().onKeyboardButtonClick(FloatingActionButton(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)))
        assertEquals(listOf<Any>(UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT), events)

        // Closing with no query logs nothing. Once "Ma" has found items, closing logs exactly one
        // search event and empties the items.
        session.onSearchClosed()
        session.onQueryChanged("Ma")
        settle { session.items.isNotEmpty() }
        session.onSearchClosed()
        assertEquals(listOf("search"), ShadowLog.getLogsForTag("Analytics").map { it.msg })
        assertEquals(emptyList<Bridge>(), session.items)
    }
}
