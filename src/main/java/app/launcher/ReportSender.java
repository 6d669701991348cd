/*
 * sendCrashReports is handed the analytics Provider rather than looking one up itself.
 */
package app.launcher;

/** Sends crash reports once the analytics connector can be had. */
public interface ReportSender {
    interface Callback {
        void sendCrashReports(Provider analyticsProvider);
    }
}
