/*
 * Deletes the file named SIMILAR_APPS_CACHE in the home activity's cache directory.
 */
package app.launcher;

import java.io.File;

import kotlin.coroutines.Continuation;

/** Empties the similar-apps cache, so the similar icons are asked of the app's server again. */
public final class ResetSimilarAppsCacheJob extends CommandJob {
    public ResetSimilarAppsCacheJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        // File.delete returns false instead of throwing when the file is missing, so running the
        // job twice is harmless.
        new File(state.homeActivity.getCacheDir(), AppServerListsKt.SIMILAR_APPS_CACHE).delete();
    }
}
