/*
 * Delivers one font fetch result to every receiver queued under its cache key.
 */
package app.launcher;

import java.util.ArrayList;

/** Hands a fetch's result to every request waiting on its cache key, and clears the key. */
public final class KeyedResultDispatcher implements Receiver<FontRequestWorker.TypefaceResult> {
    public final String cacheKey;

    public KeyedResultDispatcher(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public void accept(FontRequestWorker.TypefaceResult result) {
        final ArrayList<Receiver<FontRequestWorker.TypefaceResult>> waiting;
        synchronized (FontRequestWorker.lock) {
            // The list is removed under the shared lock, so only one dispatch can take it and each
            // receiver is called once.
            waiting = FontRequestWorker.pendingRequests.remove(cacheKey);
        }
        // The list is null when no receiver was queued or an earlier dispatch already took it.
        if (waiting == null) {
            return;
        }
        // Receivers run after the lock is released, so a slow receiver does not block other
        // threads waiting on it.
        for (Receiver<FontRequestWorker.TypefaceResult> receiver : waiting) {
            receiver.accept(result);
        }
    }
}
