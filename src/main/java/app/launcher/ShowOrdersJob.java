package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: shows the orders; the purchase part fills it in. */
public final class ShowOrdersJob extends CommandJob {
    public ShowOrdersJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
