package app.launcher;

/** Holds the nested ServiceHub types that the container serves. */
public final class ServiceHub {
    private ServiceHub() {
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Registry {
    }
}
