package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: posts the changelog notification; the notification part fills it in. */
public final class SendChangelogNotificationJob extends CommandJob {
    public SendChangelogNotificationJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
