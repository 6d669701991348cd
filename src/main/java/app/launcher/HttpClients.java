/*
 * Builds OkHttp clients that send requests for a fixed set of hosts to another server when the
 * system property is set. The property is read on each create call. An unset or empty value gives
 * a plain client with no interceptor.
 */
package app.launcher;

import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Where the app builds its HTTP clients. */
public final class HttpClients {
    /**
     * The setting that sends the app's servers to another address: a base URL such as
     * the address a stand-in server on this machine prints. Unset, requests go where they name.
     */
    public static final String SERVER_PROPERTY = "launcher.server";

    /** The app's server: usage reports, custom icons, the apps' tags and similar icons, the initiative. */
    public static final String APP_SERVER = "https://api.home.example/";

    /** The hosts the setting sends elsewhere. */
    private static final List<String> SERVED_HOSTS = Arrays.asList("cdn.example", "wallpapers.example", "suggestions.example", "api.home.example");

    private HttpClients() {
    }

    public static OkHttpClient create() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            // A malformed value makes HttpUrl.get throw, so create fails instead of returning a
            // client.
            HttpUrl base = HttpUrl.get(server);
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url();
                if (!SERVED_HOSTS.contains(url.host())) {
                    return chain.proceed(request);
                }
                // Only scheme, host and port change; the path, query, method and body stay as they
                // were. For example, with a base of scheme http on port 8080, an https request to
                // a served host keeps its path but goes over http to the base's host on port 8080.
                HttpUrl moved = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                return chain.proceed(request.newBuilder().url(moved).build());
            });
        }
        return builder.build();
    }
}
