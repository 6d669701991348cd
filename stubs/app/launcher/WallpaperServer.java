package app.launcher;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the wallpaper servers, cdn.example (the manifest) and wallpapers.example (the
 * images): a small HTTP server on loopback that serves the files under the folder it is given,
 * by their path, and answers 404 for the rest. The app reaches it through the setting
 * launcher.server (HttpClients), set to url().
 *
 * From a shell: java stubs/app/launcher/WallpaperServer.java FOLDER prints the address, then serves
 * until stopped.
 */
public final class WallpaperServer implements AutoCloseable {
    private final HttpServer server;

    public WallpaperServer(Path folder) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(root) && Files.isRegularFile(file)
                    && "GET".equals(exchange.getRequestMethod());
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base address to give the setting: the loopback address and the port the server got. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = new WallpaperServer(Paths.get(args[0]));
        System.out.println(server.url());
    }
}
