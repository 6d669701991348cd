/*
 * Keeps seven collaborators in public final fields set once: the analytics tracker, encoder,
 * decoder, clock source, API client, compressor and transformer. It holds no logic, so whatever
 * work uses them lives in the code that reads these fields.
 */
package app.launcher;

/** Built by FeedProvider from the container. */
public final class SyncTask {
    public final AnalyticsTracker analyticsTracker;
    public final Encoder2 encoder2;
    public final Decoder2 decoder2;
    public final ClockSource2 clockSource2;
    public final ApiClient apiClient;
    public final Compressor compressor;
    public final Transformer transformer;

    public SyncTask(AnalyticsTracker analyticsTracker, Encoder2 encoder2, Decoder2 decoder2, ClockSource2 clockSource2, ApiClient apiClient, Compressor compressor, Transformer transformer) {
        this.analyticsTracker = analyticsTracker;
        this.encoder2 = encoder2;
        this.decoder2 = decoder2;
        this.clockSource2 = clockSource2;
        this.apiClient = apiClient;
        this.compressor = compressor;
        this.transformer = transformer;
    }
}
