// Stand-in for Google Play services location's fused client, backed by the platform
// LocationManager: the last location is the newest last known fix of any provider, and the
// current location is the next fix that the provider for the priority reports, or null when none
// comes within 30 seconds. Without a location permission it throws SecurityException, as Play
// services does.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager manager;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void checkPermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission");
        }
    }

    public Task<Location> getLastLocation() {
        checkPermission();
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        checkPermission();
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        // Only high accuracy uses GPS, and every other priority listens to the network provider
        // alone, while Play services fuses its location sources instead of picking one.
        String provider = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                source.trySetResult(location);
            }
        };
        manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            manager.removeUpdates(listener);
            source.trySetResult(null);
        }, 30_000L);
        if (token != null) {
            token.onCanceledRequested(() -> manager.removeUpdates(listener));
        }
        return source.getTask();
    }
}
