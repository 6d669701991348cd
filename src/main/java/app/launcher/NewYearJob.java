package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: shows the new-year greeting; the promotion part fills it in. */
public final class NewYearJob extends CommandJob {
    public NewYearJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
