package app.launcher;

/** The platform the HTTP client runs on: its log goes to OkHttp's platform log. */
public class Platform {
    public static final Platform INSTANCE = new Platform();

    /** Logs through OkHttp's platform at the given level (4 is INFO, 5 is WARN). */
    public static void log(int level, String message, Throwable t) {
        okhttp3.internal.platform.Platform.get().log(message, level, t);
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Settings {
    }
}
