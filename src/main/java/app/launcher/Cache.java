/*
 * Serves two things: the keyboard button's icon, and a blocking JSON fetch. The fetch runs a
 * request on one shared OkHttp client, reads the whole body and decodes it with
 * kotlinx.serialization. Any failure, whether network, status or decoding, reaches the caller as
 * ServerConnectionException with the request URL in its message.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.io.IOException;

import dralalio.launcher.R;

import dralalio.launcher.util.ServerConnectionException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the container serves under this key: fetches the app's JSON documents from its servers. */
public final class Cache {
    /**
     * One client per Cache, reused for every request it fetches.
     */
    private final OkHttpClient client = HttpClients.create();

    /** The icon of the button that shows the keyboard. */
    public Drawable keyboardIcon(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_keyboard);
    }

    /**
     * Fetches the request and decodes the body with the serializer. A failed connection, a
     * failure status or a body that does not decode throws ServerConnectionException.
     */
    public <T> T get(Request request, KSerializer<T> serializer) throws ServerConnectionException {
        String body;
        // execute blocks the calling thread, so get must not run on the main thread. The try
        // closes the response before decoding starts.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A 404, for example, gives the message "HTTP 404 from" followed by the request's
                // URL.
                throw new ServerConnectionException(
                        "HTTP " + response.code() + " from " + request.url(), null);
            }
            body = response.body().string();
        } catch (ServerConnectionException e) {
            // Caught first, so a status failure leaves with its own message instead of passing
            // through the IOException branch below.
            throw e;
        } catch (IOException e) {
            throw new ServerConnectionException("No connection to " + request.url(), e);
        }
        try {
            return Json.Default.decodeFromString(serializer, body);
        } catch (IllegalArgumentException e) {
            // kotlinx's SerializationException (a missing field, a cut-off body) is one.
            throw new ServerConnectionException("Bad body from " + request.url(), e);
        }
    }
}
