/*
 * Keeps event strings in memory in the order add receives them. flush passes each one to
 * Analytics.log with the stored context, then empties the list.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The analytics events waiting to be sent; flush sends them to the analytics service. */
public final class Sink {
    private final Context context;
    private final List<String> pending = new ArrayList<>();

    public Sink(Context context) {
        this.context = context;
    }

    public void add(String event) {
        pending.add(event);
    }

    /** Sends the events the sink holds, in their order, and empties it. */
    public void flush() {
        for (String event : pending) {
            Analytics.log(context, event);
        }
        // The list is cleared only after the loop, so if Analytics.log throws, every event stays
        // in the list.
        pending.clear();
    }
}
