/*
 * Holds the registry that the container injects, in a final field, as the Dependency product.
 */
package app.launcher;

/** Built by SingleDependencyFactory from the container. */
public final class DependencyBinding implements Dependency {
    public final Registries.Registry registry;

    public DependencyBinding(Registries.Registry registry) {
        this.registry = registry;
    }
}
