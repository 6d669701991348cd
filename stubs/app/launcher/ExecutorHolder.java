// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: its background executor.
package app.launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
}
