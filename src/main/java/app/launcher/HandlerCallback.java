/*
 * Routes a font fetch result to a request callback through an Android Handler, so the callback
 * runs on that handler's thread rather than on the caller's.
 */
package app.launcher;

import android.os.Handler;

/** A request callback that is told of results on its handler's thread. */
public final class HandlerCallback {
    public final RequestCallback callback;
    public final Handler handler;

    public HandlerCallback(RequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void deliver(FontRequestWorker.TypefaceResult result) {
        // Success is judged by the result code alone, not by whether the typeface is non-null.
        if (result.result == FontRequestWorker.TypefaceResult.SUCCESS) {
            handler.post(new DeliverTypefaceTask(callback, result.typeface));
        } else {
            handler.post(new DeliverFailureTask(callback, result.result));
        }
    }
}
