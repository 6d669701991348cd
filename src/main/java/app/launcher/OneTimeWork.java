/*
 * Wraps a WorkManager OneTimeWorkRequest. The Builder takes the worker class, builds the platform
 * request and wraps it, and the built request stays reachable through the public field.
 */
package app.launcher;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/** A piece of background work to run once, a view of WorkManager's OneTimeWorkRequest. */
public final class OneTimeWork {
    public final OneTimeWorkRequest request;

    public OneTimeWork(OneTimeWorkRequest request) {
        this.request = request;
    }

    public static final class Builder {
        private final OneTimeWorkRequest.Builder builder;

        /**
         * The worker class must extend ListenableWorker, which WorkManager instantiates when the
         * work runs.
         */
        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.builder = new OneTimeWorkRequest.Builder(workerClass);
        }

        public OneTimeWork build() {
            return new OneTimeWork(builder.build());
        }
    }
}
