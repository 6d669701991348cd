package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: checks the external purchase; the purchase part fills it in. */
public final class ExternalCheckJob extends CommandJob {
    public ExternalCheckJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
