package app.launcher;

/** The app's shared logger. */
public final class Log2 {
    public static final Logger logger = new Logger();

    private Log2() {
    }
}
