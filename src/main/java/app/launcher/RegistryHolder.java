/*
 * get builds a new Store over the same Registry on every call, so no two callers share a Store
 * through it.
 */
package app.launcher;

/** Makes a store over its registry each time it is asked. */
public final class RegistryHolder implements LazyProvider {
    public final Registry registry;

    public RegistryHolder(Registry registry) {
        this.registry = registry;
    }

    @Override
    public Object get() {
        return new Store(registry);
    }
}
