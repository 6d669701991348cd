/*
 * Listener callback that delivers the one stored LocationResult to each listener passed to accept;
 * onComplete does nothing.
 */
package app.launcher;

import com.google.android.gms.location.LocationResult;

public final class LocationNotifier implements Listeners.Listener {
    public final LocationResult result;

    public LocationNotifier(LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void accept(Object listener) {
        ((LocationListener) listener).onLocationResult(this.result);
    }
}
