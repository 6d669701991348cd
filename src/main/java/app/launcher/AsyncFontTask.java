/*
 * Adds nothing to SyncFontTask: it takes the same cache key, context, query and style, and only
 * gives the non-blocking path a distinct type.
 */
package app.launcher;

import android.content.Context;

/** The fetch that a non-blocking font request hands to FontRequestWorker's executor. */
public final class AsyncFontTask extends SyncFontTask {
    public AsyncFontTask(String cacheKey, Context context, FontQuery query, int style) {
        super(cacheKey, context, query, style);
    }
}
