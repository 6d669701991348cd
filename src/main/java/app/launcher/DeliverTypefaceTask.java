/*
 * A Runnable that stores a callback and a typeface and hands the typeface over when it runs, on
 * whichever thread the code that posts it chooses.
 */
package app.launcher;

import android.graphics.Typeface;

/** Hands a retrieved typeface to a request callback, on the thread that runs it. */
public final class DeliverTypefaceTask implements Runnable {
    public final RequestCallback callback;
    public final Typeface typeface;

    public DeliverTypefaceTask(RequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
