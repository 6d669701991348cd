/*
 * Checks connectivity through ConnectivityManager's active network, read anew on every call.
 */
package app.launcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** A service that the container hands to the parts that ask for it: whether the device is online. */
public final class NotifierType {
    private final ConnectivityManager connectivity;

    public NotifierType(Context context) {
        this.connectivity = context.getSystemService(ConnectivityManager.class);
    }

    /** True when no network is connected. */
    public boolean isOffline() {
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the result is true, and a network that exists but is still
        // connecting also counts as offline.
        return network == null || !network.isConnected();
    }
}
