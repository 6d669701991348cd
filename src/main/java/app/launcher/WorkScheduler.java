package app.launcher;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's queue of background work, one entry per unique name: work enqueued under a name
 * replaces the work waiting under it. Seam: the parts that bring the workers run them.
 */
public final class WorkScheduler {
    private static WorkScheduler instance;
    public final Map<String, List<OneTimeWork>> pending = new LinkedHashMap<>();

    public static synchronized WorkScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new WorkScheduler();
        }
        return instance;
    }

    public synchronized void enqueueUnique(String name, List<OneTimeWork> work) {
        pending.put(name, work);
    }
}
