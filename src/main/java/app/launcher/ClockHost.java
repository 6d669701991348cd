package app.launcher;

import java.util.ArrayList;

/** A service that the container hands to the parts that ask for it; it holds their callbacks. */
public final class ClockHost {
    public final ArrayList<ClockCallback> callbacks = new ArrayList<>();

    public void addCallback(ClockCallback callback) {
        callbacks.add(callback);
    }

    public interface ClockCallback {
    }
}
