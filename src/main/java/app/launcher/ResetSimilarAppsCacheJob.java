package app.launcher;

import kotlin.coroutines.Continuation;

/** Seam: empties the similar-apps cache; the icon part fills it in. */
public final class ResetSimilarAppsCacheJob extends CommandJob {
    public ResetSimilarAppsCacheJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
    }
}
