/*
 * A namespace class: the private constructor prevents instances, and the nested Registry declares
 * no members.
 */
package app.launcher;

/** Holds the nested Registries types that the container serves. */
public final class Registries {
    private Registries() {
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Registry {
    }
}
