/*
 * Adapts OkHttp's Task so that subclasses implement execute. runOnce is final and returns
 * execute's result unchanged.
 */
package app.launcher;

import okhttp3.internal.concurrent.Task;

/**
 * OkHttp's task under the name the tree uses: execute is its runOnce, and returns the delay in
 * nanoseconds before the next run, or -1 for none.
 */
public abstract class NamedRunnable extends Task {
    public NamedRunnable(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long execute();

    @Override
    public final long runOnce() {
        return execute();
    }
}
