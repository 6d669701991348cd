// Stand-in for the analytics service, which is not rebuilt here: it keeps the events sent to it.
package app.launcher;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsService {
    private static final AnalyticsService INSTANCE = new AnalyticsService();

    public final List<String> sent = new CopyOnWriteArrayList<>();

    public static AnalyticsService getInstance(Context context) {
        return INSTANCE;
    }

    public void send(String event) {
        sent.add(event);
    }
}
