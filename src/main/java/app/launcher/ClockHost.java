/*
 * Registry of callbacks for settings changes and for location fixes. Parts register once.
 * onLocationChanged then fans each new location out to every location callback, each one launched
 * separately in the caller's scope.
 */
package app.launcher;

import android.location.Location;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Holds the callbacks of the parts that follow settings and location changes. */
public final class ClockHost {
    public final ArrayList<ClockHostCallback> callbacks = new ArrayList<>();
    public final ArrayList<ClockCallback> locationCallbacks = new ArrayList<>();

    public void register(ClockHostCallback callback) {
        callbacks.add(callback);
    }

    public void addCallback(ClockCallback callback) {
        // There is no deduplication, so a callback added twice hears each location twice.
        locationCallbacks.add(callback);
    }

    /** Hands the device's new location to each location callback, in the scope given. */
    public void onLocationChanged(CoroutineScope scope, Location location) {
        // Iterates over a snapshot, so a callback added while notifying doesn't cause a
        // ConcurrentModificationException and only hears later locations.
        for (ClockCallback callback : new ArrayList<>(locationCallbacks)) {
            IndexGuard.launch(scope, null, (s, continuation) -> callback.onLocationChanged(location, continuation), 3);
        }
    }

    public interface ClockHostCallback {
        Object onSettingsChanged(ObserverEvent event);
    }

    /** Told of the device's location when it is found: WeatherSettings stores it. */
    public interface ClockCallback {
        Object onLocationChanged(Location location, Continuation<? super Unit> continuation);
    }
}
