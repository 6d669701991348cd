/*
 * Runs a task that cancels one request by id. It sends a stream reset with the CANCEL error code
 * through the scheduler's database, then drops the id from the scheduler's pending jobs.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public final class CancelJob extends NamedRunnable {
    public final JobStore scheduler;
    public final int requestId;
    public final List tags;

    public CancelJob(String taskName, JobStore scheduler, int requestId, List tags) {
        super(taskName, true);
        this.scheduler = scheduler;
        this.requestId = requestId;
        this.tags = tags;
    }

    @Override
    public final long execute() {
        try {
            // Lets the compiler accept the IOException handler below.
            if (false) {
                throw (IOException) null;
            }
            this.scheduler.database.rstStream(this.requestId, ErrorCode.CANCEL);
            // The removal is done while holding the scheduler's monitor, so it does not interleave
            // with other code that locks the scheduler around pendingJobs. It is skipped when the
            // reset throws.
            synchronized (this.scheduler) {
                this.scheduler.pendingJobs.remove(this.requestId);
                return -1L;
            }
        } catch (IOException e) {
            // Both paths return -1, so callers cannot tell from the result whether the reset
            // succeeded.
            return -1L;
        }
    }
}
