/*
 * A command job that reads the newest entry of the notification log's store through the activity's
 * ClockType service and shows it in an info dialog.
 */
package app.launcher;

import android.text.format.DateFormat;

import kotlin.coroutines.Continuation;

/** Shows the notification event the notification log holds, with its time; "none" when it holds none. */
public final class DumpNeJob extends CommandJob {
    public DumpNeJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        // latest.first is the event time handed to DateFormat and latest.second the text shown
        // after it.
        ValuePair latest = ((ClockType) ColorUtils.getScope(state.homeActivity).get(null, TypeKeys.keyOf(ClockType.class), null)).notificationLog.store.readLatest();
        // Date and time follow the user's date format and 12 or 24 hour setting, joined by a
        // space, then ": " and the event text.
        String text = latest == null ? "none"
                : DateFormat.getMediumDateFormat(state.homeActivity).format(latest.first) + " "
                + DateFormat.getTimeFormat(state.homeActivity).format(latest.first) + ": " + latest.second;
        SelectionCallbacks.Companion.show(state.commandActions.getPreferences(), null, new InfoDialog("Notification events", text), 1);
    }
}
