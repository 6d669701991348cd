package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: flips the automatic replacement of app icons; the icon part fills it in. */
public final class ToggleIaAutoReplaceJob extends CommandJob {
    public ToggleIaAutoReplaceJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
