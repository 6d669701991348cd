package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: opens the sign-in; the sign-in part fills it in. */
public final class SignInJob extends CommandJob {
    public SignInJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
