package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: shows the snoozed notifications; the notification part fills it in. */
public final class ShowSnoozedJob extends CommandJob {
    public ShowSnoozedJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
