/*
 * Pairs a registry with a scope key in two final fields, set once when the factory builds it.
 */
package app.launcher;

/** Built by ScopedHandlerFactory from the container. */
public final class HandlerBinding implements Handler {
    public final Registries.Registry registry;
    public final ScopeKey scopeKey;

    public HandlerBinding(Registries.Registry registry, ScopeKey scopeKey) {
        this.registry = registry;
        this.scopeKey = scopeKey;
    }
}
