package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: dumps the app usage; the usage part fills it in. */
public final class DumpUsageJob extends CommandJob {
    public DumpUsageJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
