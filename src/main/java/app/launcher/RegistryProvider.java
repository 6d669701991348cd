/*
 * A namespace class: the private constructor blocks instances, and the nested Registry declares no
 * members.
 */
package app.launcher;

/** Holds the nested RegistryProvider types that the container serves. */
public final class RegistryProvider {
    private RegistryProvider() {
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Registry {
    }
}
