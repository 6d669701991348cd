/*
 * schedule posts to a new Handler on the main looper, so the task runs later on the main thread,
 * even when called from it.
 */
package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class MigrationType {
    /** Runs the task on the main thread, after what is already queued there. */
    public void schedule(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}
