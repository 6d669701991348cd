/*
 * run calls the task on whatever thread runs it, and posts only the receiver call to the handler.
 */
package app.launcher;

import android.os.Handler;

import java.util.concurrent.Callable;

/** Runs a task, then hands its result (null if it threw) to a receiver on the handler's thread. */
public final class HandlerReplyTask<T> implements Runnable {
    public final Handler handler;
    public final Callable<T> task;
    public final Receiver<T> receiver;

    public HandlerReplyTask(Handler handler, Callable<T> task, Receiver<T> receiver) {
        this.handler = handler;
        this.task = task;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        T result;
        try {
            result = task.call();
        } catch (Exception e) {
            result = null;
        }
        final T reply = result;
        handler.post(() -> receiver.accept(reply));
    }
}
