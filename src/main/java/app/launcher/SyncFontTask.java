/*
 * Captures the cache key, context, font query and style when built. call passes exactly those four
 * to FontRequestWorker.fetchFont and returns its TypefaceResult, so the fetch runs on whichever
 * thread or executor calls it.
 */
package app.launcher;

import android.content.Context;

import java.util.concurrent.Callable;

/** Fetches a provider font on the thread that calls it (FontRequestWorker.fetchFont). */
public class SyncFontTask implements Callable<FontRequestWorker.TypefaceResult> {
    public final String cacheKey;
    public final Context context;
    public final FontQuery query;
    public final int style;

    public SyncFontTask(String cacheKey, Context context, FontQuery query, int style) {
        this.cacheKey = cacheKey;
        this.context = context;
        this.query = query;
        this.style = style;
    }

    @Override
    public FontRequestWorker.TypefaceResult call() {
        return FontRequestWorker.fetchFont(cacheKey, context, query, style);
    }
}
