package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: signs the user out; the sign-in part fills it in. */
public final class SignOutJob extends CommandJob {
    public SignOutJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
