/*
 * Implements Tracker by holding its store, device info, context and error reporter in final
 * fields; the constructor only stores them and does no work.
 */
package app.launcher;

import android.content.Context;

/** Built by TrackerServiceProvider from the container. */
public final class TrackerService implements Tracker {
    public final TrackerStore trackerStore;
    public final DeviceInfo deviceInfo;
    public final Context context;
    public final ErrorReporter errorReporter;

    public TrackerService(TrackerStore trackerStore, DeviceInfo deviceInfo, Context context, ErrorReporter errorReporter) {
        this.trackerStore = trackerStore;
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.errorReporter = errorReporter;
    }
}
