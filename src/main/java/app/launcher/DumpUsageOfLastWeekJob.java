/*
 * Shows the usage between seven days ago and now through DumpUsageJob.show.
 */
package app.launcher;

import java.util.Calendar;

import kotlin.coroutines.Continuation;

/** Shows the app usage of the last seven days, as DumpUsageJob shows all of it. */
public final class DumpUsageOfLastWeekJob extends CommandJob {
    public DumpUsageOfLastWeekJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        Calendar weekAgo = Calendar.getInstance();
        // now is read before the calendar is moved back, so both ends come from one clock reading.
        long now = weekAgo.getTimeInMillis();
        // Days are subtracted in local time, so across a daylight-saving change the window is an
        // hour longer or shorter than 168 hours.
        weekAgo.add(Calendar.DAY_OF_YEAR, -7);
        DumpUsageJob.show(state, "App usage of the last week", new TimeWindow(weekAgo.getTimeInMillis(), now));
    }
}
