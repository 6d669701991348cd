/*
 * Cannot be instantiated; it only holds the nested Handler type.
 */
package app.launcher;

/** Holds the nested Handlers types that the container serves. */
public final class Handlers {
    private Handlers() {
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Handler {
    }
}
