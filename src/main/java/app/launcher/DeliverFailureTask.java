/*
 * A Runnable that stores a callback and a reason code and passes the code unchanged when it runs;
 * the executor it is posted to decides the thread.
 */
package app.launcher;

/** Hands a font request's failure reason to its callback, on the thread that runs it. */
public final class DeliverFailureTask implements Runnable {
    public final RequestCallback callback;
    public final int reason;

    public DeliverFailureTask(RequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
