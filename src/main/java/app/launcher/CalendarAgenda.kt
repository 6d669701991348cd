/*
 * Search's agenda of upcoming calendar events. refresh launches a load in the given scope and
 * replaces entries when that load finishes.
 */
package app.launcher

import common.SearchSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The agenda that search shows: the upcoming calendar events, as many days as the home screen
 * shows, reloaded on each refresh (none without the calendar permission).
 */
class CalendarAgenda(private val events: CalendarEvents, private val scope: CoroutineScope) : SearchSession.Agenda {
    var entries: List<CalendarEventItem> = emptyList()
        private set

    override fun refresh(force: Boolean) {
        // Each refresh starts its own coroutine, so entries keeps its old list until the load
        // ends. When refreshes overlap, the last one to finish sets it.
        scope.launch {
            entries = if (events.permissions.hasPermission()) events.loadUpcomingEvents(AtAGlancePreview.PREVIEW_DAYS) else emptyList()
        }
    }
}
