package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: ignores every purchase; the purchase part fills it in. */
public final class IgnoreAllPurchasesJob extends CommandJob {
    public IgnoreAllPurchasesJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
