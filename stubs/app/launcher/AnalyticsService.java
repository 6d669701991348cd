// Stand-in for the analytics service, which is not rebuilt here: it keeps the events sent to it. It has no server, so the
// app's id in it is a fixed one.
package app.launcher;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsService {
    public static final String APP_INSTANCE_ID = "stand-in-analytics-app-instance-id";
    private static final AnalyticsService INSTANCE = new AnalyticsService();

    public final List<String> sent = new CopyOnWriteArrayList<>();

    public static AnalyticsService getInstance(Context context) {
        return INSTANCE;
    }

    public void send(String event) {
        sent.add(event);
    }

    public String getAppInstanceId() {
        return APP_INSTANCE_ID;
    }
}
