/*
 * Adapts a TaskSource to Callable so an executor can run it; call returns or throws whatever
 * source.call does.
 */
package app.launcher;

import java.util.concurrent.Callable;

/** Reads the source's value when the task runs. The tag is not used. */
public final class FactoryCallable implements Callable<StoredData> {
    public final TaskSource source;

    public FactoryCallable(int tag, TaskSource source) {
        this.source = source;
    }

    @Override
    public StoredData call() throws Exception {
        return source.call();
    }
}
