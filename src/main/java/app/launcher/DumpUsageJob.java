/*
 * A command job that sums app usage through the activity's Token service and shows it; show is
 * shared with DumpUsageOfLastWeekJob, which passes a narrower window.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/** Shows the app usage the platform's usage events hold, each app with its time, longest first. */
public final class DumpUsageJob extends CommandJob {
    public DumpUsageJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        // A window from 0 to now covers all recorded usage.
        show(state, "App usage", new TimeWindow(0, System.currentTimeMillis()));
    }

    /** Shows the usage within the window, or "none" where no app was in use. */
    static void show(SessionState state, String title, TimeWindow range) {
        Token token = (Token) ColorUtils.getScope(state.homeActivity).get(null, TypeKeys.keyOf(Token.class), null);
        // Copies the map's entries so they can be sorted; each maps an app to its usage in
        // milliseconds, as DurationFormatter.format reads it.
        List<Map.Entry<String, Long>> apps = new ArrayList<>(token.byApp(range).entrySet());
        // Descending by time; Long.compare keeps the order right where subtracting longs could
        // overflow.
        apps.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Long> app : apps) {
            // A newline goes before every line but the first: two apps give "a: 2 hours, 5
            // minutes" then "b: 5 minutes" on the next line, in the wide form.
            text.append(text.length() == 0 ? "" : "\n").append(app.getKey()).append(": ")
                    .append(DurationFormatter.format(app.getValue(), state.homeActivity.getResources(), false, false));
        }
        SelectionCallbacks.Companion.show(state.commandActions.getPreferences(), null,
                new InfoDialog(title, apps.isEmpty() ? "none" : text.toString()), 1);
    }
}
