/*
 * Installs Coil's shared loader, built over the app's HTTP client, on first use and returns it on
 * every call.
 */
package app.launcher;

import android.content.Context;

import coil.ImageLoader;

/** Coil's shared image loader, built over the app's HTTP client. */
public final class Coil {
    private static boolean built;

    private Coil() {
    }

    public static synchronized ImageLoader imageLoader(Context context) {
        // The lock and the flag make sure the install happens once.
        if (!built) {
            coil.Coil.setImageLoader(new ImageLoader.Builder(context).okHttpClient(HttpClients.create()).build());
            built = true;
        }
        return coil.Coil.imageLoader(context);
    }
}
