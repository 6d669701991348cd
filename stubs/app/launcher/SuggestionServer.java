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
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the web-suggestion service, suggestions.example: a small HTTP server on loopback.
 * GET /complete?q=QUERY answers in the OpenSearch suggestions form, ["QUERY", [...]], with the
 * first five lines of the word list it is given that start with the query (case aside). The app
 * reaches it through the setting launcher.server (HttpClients), set to url().
 *
 * From a shell: java stubs/app/launcher/SuggestionServer.java WORDLIST prints the address, then
 * serves until stopped.
 */
public final class SuggestionServer implements AutoCloseable {
    private final HttpServer server;
    private final List<String> queries = Collections.synchronizedList(new ArrayList<>());

    public SuggestionServer(Path wordList) throws IOException {
        List<String> words = Files.readAllLines(wordList, StandardCharsets.UTF_8).stream()
                .map(String::trim).filter(line -> !line.isEmpty()).collect(Collectors.toList());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/complete", exchange -> {
            String query = "";
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                if (pair.startsWith("q=")) {
                    query = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
                }
            }
            queries.add(query);
            String prefix = query.toLowerCase(Locale.ROOT);
            String found = words.stream().filter(w -> w.toLowerCase(Locale.ROOT).startsWith(prefix)).limit(5)
                    .map(SuggestionServer::quote).collect(Collectors.joining(","));
            byte[] body = ("[" + quote(query) + ",[" + found + "]]").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /** The base address to give the setting: the loopback address and the port the server got. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The queries asked so far, in order. */
    public List<String> queries() {
        return new ArrayList<>(queries);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SuggestionServer server = new SuggestionServer(Paths.get(args[0]));
        System.out.println(server.url());
    }
}
