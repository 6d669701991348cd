/*
 * Keeps one shared configuration: INSTANCE holds a current Value, which starts out wrapping null,
 * and the two getters just return what is stored.
 */
package app.launcher;

/** The app's current configuration. */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    /**
     * Public and not final, so a caller can swap in a new Value; getCurrent then returns it.
     */
    public Value current = new Value(null);

    public Value getCurrent() {
        return current;
    }

    /** One configuration value. */
    public static final class Value {
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }

        public Object readValue() {
            return value;
        }
    }
}
