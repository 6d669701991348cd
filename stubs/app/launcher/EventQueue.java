// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: the queue of crash events handed to analytics.
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class EventQueue {
    public final List<CrashEvent> events = new ArrayList<>();

    public EventQueue(int tag) {
    }

    public void add(CrashEvent event) {
        events.add(event);
    }
}
