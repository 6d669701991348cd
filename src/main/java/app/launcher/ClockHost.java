package app.launcher;

import java.util.ArrayList;

/** Holds the callbacks of the parts that follow settings and location changes. */
public final class ClockHost {
    public final ArrayList<ClockHostCallback> callbacks = new ArrayList<>();
    public final ArrayList<ClockCallback> locationCallbacks = new ArrayList<>();

    public void register(ClockHostCallback callback) {
        callbacks.add(callback);
    }

    public void addCallback(ClockCallback callback) {
        locationCallbacks.add(callback);
    }

    public interface ClockHostCallback {
        Object onSettingsChanged(ObserverEvent event);
    }

    public interface ClockCallback {
    }
}
