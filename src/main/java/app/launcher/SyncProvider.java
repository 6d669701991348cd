/*
 * A Listener that only stores the AuthType and the AnalyticsTracker it is given, each in a final
 * field set once.
 */
package app.launcher;

/** Built by SessionPairBinding from the container. */
public final class SyncProvider implements Listener {
    public final AuthType authType;
    public final AnalyticsTracker analyticsTracker;

    public SyncProvider(AuthType authType, AnalyticsTracker analyticsTracker) {
        this.authType = authType;
        this.analyticsTracker = analyticsTracker;
    }
}
