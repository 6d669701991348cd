package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: dumps last week's app usage; the usage part fills it in. */
public final class DumpUsageOfLastWeekJob extends CommandJob {
    public DumpUsageOfLastWeekJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
