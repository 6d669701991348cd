package app.launcher;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the app's server, api.home.example: a small HTTP server on loopback that keeps
 * what the app sends and answers from what it was given. The app reaches it through the setting
 * launcher.server (HttpClients), set to url().
 * - POST /usage-reports: a usage report (JSON), kept; answers how many it holds.
 * - POST /custom-icons?package=P&id=I: a custom icon (PNG), kept under its app P as I.
 * - GET /similar-icons?package=P...: for each app P, the ids of the custom icons kept for it.
 * - GET /tags?package=P...: for each app P, its tags from the tags file it is given, whose lines
 *   are "PACKAGE TAG, TAG...".
 * - POST /initiative: {"joined":true} joins the initiative, false leaves it; answers how many are in.
 *
 * From a shell: java stubs/app/launcher/AppServer.java TAGS prints the address, then serves until
 * stopped.
 */
public final class AppServer implements AutoCloseable {
    private final HttpServer server;
    private final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, byte[]>> icons = new ConcurrentHashMap<>();
    private final AtomicInteger members = new AtomicInteger();

    public AppServer(Path tagsFile) throws IOException {
        Map<String, List<String>> tags = new TreeMap<>();
        for (String line : Files.readAllLines(tagsFile, StandardCharsets.UTF_8)) {
            String[] parts = line.trim().split("\\s+", 2);
            if (parts.length == 2) {
                tags.put(parts[0], Arrays.stream(parts[1].split(",")).map(String::trim).collect(Collectors.toList()));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/usage-reports", exchange -> {
            reports.add(body(exchange));
            answer(exchange, "{\"reports\":" + reports.size() + "}");
        });
        server.createContext("/custom-icons", exchange -> {
            Map<String, String> query = query(exchange);
            Map<String, byte[]> kept = icons.computeIfAbsent(query.get("package"), app -> new ConcurrentSkipListMap<>());
            kept.put(query.get("id"), exchange.getRequestBody().readAllBytes());
            answer(exchange, "{\"icons\":" + kept.size() + "}");
        });
        server.createContext("/similar-icons", exchange -> answer(exchange, listsFor(exchange,
                app -> new ArrayList<>(icons.getOrDefault(app, Collections.emptyMap()).keySet()))));
        server.createContext("/tags", exchange -> answer(exchange, listsFor(exchange,
                app -> tags.getOrDefault(app, Collections.emptyList()))));
        server.createContext("/initiative", exchange -> {
            int in = body(exchange).replace(" ", "").contains("\"joined\":true") ? members.incrementAndGet() : members.decrementAndGet();
            answer(exchange, "{\"members\":" + in + "}");
        });
        server.start();
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The query's parameters; of a repeated one, the values joined by newlines. */
    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new TreeMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            String value = URLDecoder.decode(nameValue.length == 2 ? nameValue[1] : "", StandardCharsets.UTF_8);
            values.merge(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), value, (a, b) -> a + "\n" + b);
        }
        return values;
    }

    /** A JSON object: for each app the query names, its list. */
    private static String listsFor(HttpExchange exchange, Function<String, List<String>> list) {
        String apps = query(exchange).getOrDefault("package", "");
        return Arrays.stream(apps.split("\n")).filter(app -> !app.isEmpty())
                .map(app -> quote(app) + ":[" + list.apply(app).stream().map(AppServer::quote).collect(Collectors.joining(",")) + "]")
                .collect(Collectors.joining(",", "{", "}"));
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /** The base address to give the setting: the loopback address and the port the server got. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The usage reports received so far, in order. */
    public List<String> reports() {
        return new ArrayList<>(reports);
    }

    /** How many are in the initiative. */
    public int members() {
        return members.get();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(Paths.get(args[0]));
        System.out.println(server.url());
    }
}
