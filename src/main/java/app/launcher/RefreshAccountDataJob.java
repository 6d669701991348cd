package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: reloads the account's data; the sign-in part fills it in. */
public final class RefreshAccountDataJob extends CommandJob {
    public RefreshAccountDataJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
