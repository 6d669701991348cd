/*
 * Looks up the ClockType that the home activity's scope holds, then reads the latest pair from its
 * notification log store. It passes an InfoDialog to SelectionCallbacks.show along with the
 * command actions' preferences.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Shows the snoozed notifications: those the app batched and holds back for the summary, as the
 * notification log keeps them; "none" when it keeps none.
 */
public final class ShowSnoozedJob extends CommandJob {
    public ShowSnoozedJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        // The cast assumes the scope serves a ClockType under that key. A null from readLatest is
        // what makes the dialog say "none".
        ValuePair latest = ((ClockType) ColorUtils.getScope(state.homeActivity).get(null, TypeKeys.keyOf(ClockType.class), null)).notificationLog.store.readLatest();
        SelectionCallbacks.Companion.show(state.commandActions.getPreferences(), null,
                new InfoDialog("Snoozed notifications", latest == null ? "none" : (String) latest.second), 1);
    }
}
