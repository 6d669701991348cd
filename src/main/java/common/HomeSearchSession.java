/*
 * Wires a search provider to the screen. The constructor subscribes to the provider's results,
 * each publish replaces the item list and runs onItemsChanged, and closing the search empties the
 * list.
 */
package common;

import java.util.Collections;
import java.util.List;

import app.launcher.Bridge;
import app.launcher.ProviderItems;
import app.launcher.SearchSuggestions;
import kotlin.Unit;

/**
 * The search session as the container builds it: it hands the query to the search provider and
 * keeps the items that the provider publishes, for the screen.
 */
public final class HomeSearchSession implements SearchSession {
    private final SearchSuggestions provider;
    /**
     * Starts as an immutable empty list and is only ever replaced whole here, never changed in
     * place.
     */
    private List<Bridge> items = Collections.emptyList();

    /** The calendar part shown with search; the container sets it. */
    public Agenda agenda;

    /** Told when the items change; the home screen sets it to show them. */
    public Runnable onItemsChanged;

    public HomeSearchSession(SearchSuggestions provider) {
        this.provider = provider;
        provider.setResultsListener(results -> {
            showItems(results);
            return Unit.INSTANCE;
        });
    }

    private void showItems(ProviderItems results) {
        items = results.getItems();
        // Until the home screen sets the callback, results are stored silently.
        if (onItemsChanged != null) {
            onItemsChanged.run();
        }
    }

    @Override
    public Agenda getAgenda() {
        return agenda;
    }

    @Override
    public List<Bridge> getItems() {
        return items;
    }

    @Override
    public void onQueryChanged(String query) {
        provider.onQueryChanged(query);
    }

    @Override
    public void onSearchClosed() {
        provider.onSearchClosed();
        // Clearing the items here does not run onItemsChanged.
        items = Collections.emptyList();
    }
}
