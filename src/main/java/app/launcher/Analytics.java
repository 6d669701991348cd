/*
 * The static log forwards each event to the AnalyticsService instance for the given context.
 * tryHandleDeepLink only raises the instance flag, and no method in this class ever clears it.
 */
package app.launcher;

import android.content.Context;

/** A service that the container hands to the parts that ask for it; log sends an event to analytics. */
public final class Analytics {
    public static void log(Context context, String event) {
        AnalyticsService.getInstance(context).send(event);
    }

    /** Set when a link asks for the agenda; the home screen opens it when it next shows. */
    public boolean deepLinkPending;

    public void tryHandleDeepLink() {
        deepLinkPending = true;
    }
}
