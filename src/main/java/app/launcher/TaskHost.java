/*
 * Subclasses supply run. The static resume forwards the key and the continuation to run and
 * returns its result unchanged.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** A suspending task that its continuation resumes. */
public abstract class TaskHost {
    /** Runs the task for the key, or resumes it from the continuation's saved state. */
    public abstract Object run(String key, Continuation<Object> continuation);

    /**
     * The cast to Continuation<Object> is unchecked, so a continuation of the wrong type does not
     * fail here, only later when it is resumed with a value.
     */
    @SuppressWarnings("unchecked")
    public static Object resume(TaskHost host, String key, Continuation<?> continuation) {
        return host.run(key, (Continuation<Object>) continuation);
    }
}
