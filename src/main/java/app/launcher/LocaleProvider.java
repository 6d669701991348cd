/*
 * Holds the nine services that LocaleProviderFactory looks up in a Koin scope and passes in by
 * position. Every field is public and final, so the holder is filled once at construction and
 * callers read the fields directly.
 */
package app.launcher;

import android.content.Context;

/** Built by LocaleProviderFactory from the container. */
public final class LocaleProvider {
    public final Context context;
    public final Screen screen;
    public final DeviceInfo deviceInfo;
    public final ClockSource2 clockSource2;
    public final Logger logger;
    public final ApiClient apiClient;
    public final Clipboard clipboard;
    public final Clock clock;
    public final ErrorReporter errorReporter;

    /**
     * Stores each argument as given, with no null check, so a missing dependency only shows when
     * its field is read.
     */
    public LocaleProvider(Context context, Screen screen, DeviceInfo deviceInfo, ClockSource2 clockSource2, Logger logger, ApiClient apiClient, Clipboard clipboard, Clock clock, ErrorReporter errorReporter) {
        this.context = context;
        this.screen = screen;
        this.deviceInfo = deviceInfo;
        this.clockSource2 = clockSource2;
        this.logger = logger;
        this.apiClient = apiClient;
        this.clipboard = clipboard;
        this.clock = clock;
        this.errorReporter = errorReporter;
    }
}
