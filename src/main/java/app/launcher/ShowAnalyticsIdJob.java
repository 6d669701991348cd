package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: shows the analytics id; the analytics part fills it in. */
public final class ShowAnalyticsIdJob extends CommandJob {
    public ShowAnalyticsIdJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
