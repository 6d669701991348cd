// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: the logger of crash events through the analytics connector.
package app.launcher;

public final class CrashTask {
    public final AnalyticsConnector analytics;

    public CrashTask(int tag, AnalyticsConnector analytics) {
        this.analytics = analytics;
    }
}
