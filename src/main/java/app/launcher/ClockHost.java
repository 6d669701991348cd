package app.launcher;

import java.util.ArrayList;

/** Holds the clock texts' callbacks for settings changes. */
public final class ClockHost {
    public final ArrayList<ClockHostCallback> callbacks = new ArrayList<>();

    public void register(ClockHostCallback callback) {
        callbacks.add(callback);
    }

    public interface ClockHostCallback {
        Object onSettingsChanged(ObserverEvent event);
    }
}
