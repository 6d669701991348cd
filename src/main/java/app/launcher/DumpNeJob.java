package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: dumps the notification events; the notification part fills it in. */
public final class DumpNeJob extends CommandJob {
    public DumpNeJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
