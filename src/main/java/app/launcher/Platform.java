package app.launcher;

/** Holds the nested Platform types that the container serves. */
public final class Platform {
    private Platform() {
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Settings {
    }
}
