/*
 * The contract between the search field, the screen and the search provider. Queries come in
 * through onQueryChanged, getItems gives what to show, onSearchClosed ends the session, and
 * getAgenda gives the calendar part.
 */
package common;

import java.util.List;

import app.launcher.Bridge;
import app.launcher.QueryListener;

/**
 * The home screen's search session; its agenda is the calendar part shown with it. The search
 * field hands each change of the query to it (onQueryChanged; an empty query opens the search),
 * and it hands the query on to its provider.
 */
public interface SearchSession extends QueryListener {
    Agenda getAgenda();

    /** The items the search shows now. */
    List<Bridge> getItems();

    void onSearchClosed();

    /** The agenda shown in search; the calendar part reloads its events. */
    interface Agenda {
        void refresh(boolean force);
    }
}
