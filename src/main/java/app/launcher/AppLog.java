package app.launcher;

/** The app's shared logger. */
public final class AppLog {
    public static final Logger logger = new Logger();

    private AppLog() {
    }
}
