/*
 * Wraps a single HandlerCallback.
 */
package app.launcher;

/** Hands a shared fetch's result to one waiting request; no result counts as a load error. */
public final class ResultForwarder implements Receiver<FontRequestWorker.TypefaceResult> {
    public final HandlerCallback callback;

    public ResultForwarder(HandlerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(FontRequestWorker.TypefaceResult result) {
        // Each accept delivers exactly one TypefaceResult; a null result is replaced by one
        // carrying FAIL_REASON_FONT_LOAD_ERROR, so the waiting request always hears back.
        callback.deliver(result != null ? result
                : new FontRequestWorker.TypefaceResult(RequestCallback.FAIL_REASON_FONT_LOAD_ERROR));
    }
}
