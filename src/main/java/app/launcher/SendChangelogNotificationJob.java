/*
 * A command job whose run() builds a NotificationHolder around the session state's home activity
 * and shows the changelog notification through it.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** Posts the changelog notification. */
public final class SendChangelogNotificationJob extends CommandJob {
    public SendChangelogNotificationJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        new NotificationHolder(state.homeActivity).showChangelog();
    }
}
