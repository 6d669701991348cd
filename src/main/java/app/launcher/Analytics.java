package app.launcher;

import android.content.Context;

/** A service that the container hands to the parts that ask for it; log sends an event to analytics. */
public final class Analytics {
    public static void log(Context context, String event) {
        AnalyticsService.getInstance(context).send(event);
    }
}
