/*
 * Wraps the process's WorkManager. getInstance builds a new wrapper on each call, and
 * enqueueUnique unwraps each OneTimeWork to its request before enqueueing them all under one name.
 */
package app.launcher;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's queue of background work, a view of WorkManager: work enqueued under a unique name
 * replaces the work waiting under it.
 */
public final class WorkScheduler {
    public final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    public void enqueueUnique(String name, List<OneTimeWork> work) {
        List<OneTimeWorkRequest> requests = new ArrayList<>();
        for (OneTimeWork each : work) {
            requests.add(each.request);
        }
        // REPLACE cancels any unfinished work under this name before these requests take its
        // place.
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, requests);
    }
}
