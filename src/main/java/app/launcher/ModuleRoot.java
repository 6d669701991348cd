/*
 * Only a namespace: the private constructor blocks instances, and Resource carries no state.
 */
package app.launcher;

/** Holds the nested ModuleRoot types that the container serves. */
public final class ModuleRoot {
    private ModuleRoot() {
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Resource {
    }
}
