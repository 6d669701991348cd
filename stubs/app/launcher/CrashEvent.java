// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: one crash-reporting event (a breadcrumb).
package app.launcher;

public final class CrashEvent {
}
