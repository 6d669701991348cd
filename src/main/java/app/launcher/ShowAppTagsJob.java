package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: shows the apps' tags; the usage part fills it in. */
public final class ShowAppTagsJob extends CommandJob {
    public ShowAppTagsJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
