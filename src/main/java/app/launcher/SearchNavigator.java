/*
 * Holds the search screen's state and builds its bar and toolbar lazily, on the first request to
 * each. The builders take their dependencies from Koin's global instance, so Koin must already be
 * started when a getter first runs. The getters have no locking. Once built, a bar or toolbar is
 * kept and returned for the life of this navigator.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import org.koin.java.KoinJavaComponent;

/** The search screen: its state, its bar and the toolbar that opens it. */
public final class SearchNavigator {
    /** The state of the search; null while no search is open. */
    private ServiceHub currentState;
    private SearchBar searchBar;
    private ToolbarState toolbarState;

    public ServiceHub getCurrentState() {
        return currentState;
    }

    /** Closes the search: no query and no list. */
    public void clearSearch() {
        currentState = null;
    }

    /** Opens the list of hidden apps; unlocked: it shows without asking for the lock first. */
    public void showHiddenApps(boolean unlocked) {
        // Each call replaces any open state with a new ServiceHub, so the previous search state is
        // dropped.
        currentState = new ServiceHub();
    }

    public SearchBar getSearchBar() {
        if (searchBar == null) {
            // The bar is built on the first call and returned unchanged afterwards, so a
            // ProfileService fetched later is never used.
            searchBar = new SearchBar(new QuickSearchSetup(new ActionFactory(),
                    KoinJavaComponent.<ProfileService>get(ProfileService.class)));
        }
        return searchBar;
    }

    public ToolbarState getToolbarState() {
        if (toolbarState == null) {
            // Context and SharedPreferences come from Koin's global container here; if Koin is not
            // started, KoinJavaComponent.get throws.
            toolbarState = new ToolbarState(KoinJavaComponent.<Context>get(Context.class),
                    KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class), state -> { });
        }
        return toolbarState;
    }

    /** The search bar and its quick-search button. */
    public static final class SearchBar {
        public final QuickSearchSetup quickSearch;

        public SearchBar(QuickSearchSetup quickSearch) {
            this.quickSearch = quickSearch;
        }
    }
}
