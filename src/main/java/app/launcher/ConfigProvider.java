/*
 * Holds three injected services that are fixed at construction, and three mutable launch fields
 * that callers fill in after building it.
 */
package app.launcher;

/** Built by ConfigProviderFactory from the container. */
public final class ConfigProvider {
    /**
     * The three services below are final and set only in the constructor; the launch fields start
     * at zero or null until someone assigns them.
     */
    public final Registries.Registry registry;
    public final AnalyticsTracker analyticsTracker;
    public final Token token;
    /** The app launch that the usage summary passes on: when, which package, which user. */
    public long timestamp;
    public String packageName;
    public long userSerial;

    public ConfigProvider(Registries.Registry registry, AnalyticsTracker analyticsTracker, Token token) {
        this.registry = registry;
        this.analyticsTracker = analyticsTracker;
        this.token = token;
    }
}
