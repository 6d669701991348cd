/*
 * A command job that fetches the analytics app instance id for the home activity and shows it in
 * an info dialog through the command actions' preferences.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** Shows the id that analytics holds for the app, as crashid shows the crash reports' one. */
public final class ShowAnalyticsIdJob extends CommandJob {
    public ShowAnalyticsIdJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        String id = AnalyticsService.getInstance(state.homeActivity).getAppInstanceId();
        SelectionCallbacks.Companion.show(state.commandActions.getPreferences(), null, new InfoDialog("My User ID for Analytics", id), 1);
    }
}
