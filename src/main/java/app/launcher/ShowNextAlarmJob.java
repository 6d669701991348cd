/*
 * A command job that reads the next alarm clock and shows its trigger time, as a medium date plus
 * a time, in an info dialog.
 */
package app.launcher;

import android.app.AlarmManager;
import android.text.format.DateFormat;

import kotlin.coroutines.Continuation;

/** Shows when the next alarm clock rings, or "none". */
public final class ShowNextAlarmJob extends CommandJob {
    public ShowNextAlarmJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        AlarmManager manager = state.homeActivity.getSystemService(AlarmManager.class);
        // A missing AlarmManager is treated like no alarm, so the dialog then says none.
        AlarmManager.AlarmClockInfo next = manager == null ? null : manager.getNextAlarmClock();
        // Both formats follow the activity's locale, and the time format follows the device's 12-
        // or 24-hour setting.
        String text = next == null ? "none"
                : DateFormat.getMediumDateFormat(state.homeActivity).format(next.getTriggerTime()) + " "
                + DateFormat.getTimeFormat(state.homeActivity).format(next.getTriggerTime());
        SelectionCallbacks.Companion.show(state.commandActions.getPreferences(), null, new InfoDialog("Next alarm", text), 1);
    }
}
