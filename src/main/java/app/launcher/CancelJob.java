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
            JobStore jobScheduler = this.scheduler;
            JobStore jobScheduler2 = jobScheduler;
            int requestId = this.requestId;
            jobScheduler2.database.rstStream(requestId, ErrorCode.CANCEL);
            synchronized (this.scheduler) {
                JobStore jobScheduler3 = this.scheduler;
                jobScheduler3.pendingJobs.remove(this.requestId);
                return -1L;
            }
        } catch (IOException e) {
            return -1L;
        }
    }
}
