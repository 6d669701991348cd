/*
 * Posts the user's join or leave choice as a small JSON body to the app server's initiative
 * endpoint. The response arrives on OkHttp's background threads, and the choice is written to the
 * Koin-supplied shared preferences only after a successful HTTP status. A network failure is only
 * logged, so the stored flag keeps its earlier value and nothing retries the call.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.koin.java.KoinJavaComponent;

/**
 * Joins the user to the digital wellbeing initiative (or leaves it) through the app's server, and
 * once the server has taken it, stores whether the user is in.
 */
public final class InitiativeTask implements Runnable {
    public final RequestContext context;
    public final boolean joined;

    public InitiativeTask(RequestContext context, boolean joined) {
        this.context = context;
        this.joined = joined;
    }

    @Override
    public void run() {
        Request request = new Request.Builder().url(HttpClients.APP_SERVER + "initiative")
                .post(RequestBody.create("{\"joined\":" + joined + "}", MediaType.get("application/json"))).build();
        HttpClients.create().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("InitiativeTask", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is closed at once because its body is never read; the status code
                // can still be read after closing.
                response.close();
                if (response.isSuccessful()) {
                    SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
                    // apply writes to disk in the background; the in-memory preferences change
                    // right away.
                    preferences.edit().putBoolean("dralalio.launcher.key.DW_INITIATIVE_JOINED", joined).apply();
                }
            }
        });
    }
}
