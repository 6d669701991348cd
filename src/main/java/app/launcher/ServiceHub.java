/*
 * Holds the nested Registry type; neither ServiceHub nor Registry has any state or behaviour of
 * its own.
 */
package app.launcher;

/** A state of the search screen (SearchNavigator), and the holder of the nested ServiceHub types that the container serves. */
public final class ServiceHub {
    public ServiceHub() {
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Registry {
    }
}
