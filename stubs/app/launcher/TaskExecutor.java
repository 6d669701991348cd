// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: the executor of its requests, with the handle of the running one.
package app.launcher;

public interface TaskExecutor {
    Object getHandle();
}
