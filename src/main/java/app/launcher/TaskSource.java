package app.launcher;

import java.util.concurrent.Callable;

/** Reads the stored value; TaskAwaiter runs it on its executor. */
public interface TaskSource extends Callable<StoredData> {
}
