/*
 * Keeps the Registry it is built with in a final field and adds nothing else.
 */
package app.launcher;

/** A store of definitions, kept in a registry. */
public final class Store {
    public final Registry registry;

    public Store(Registry registry) {
        this.registry = registry;
    }
}
