// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: a crash logger that waits a bounded time for analytics.
package app.launcher;

import java.util.concurrent.TimeUnit;

public final class Deadline {
    public final CrashTask task;
    public final TimeUnit unit;

    public Deadline(CrashTask task, TimeUnit unit) {
        this.task = task;
        this.unit = unit;
    }
}
