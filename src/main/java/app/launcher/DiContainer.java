/*
 * Wraps a Koin instance and looks up its root scope once, wrapping it in the app's Scope type,
 * when the wrapper is built.
 */
package app.launcher;

import org.koin.core.Koin;

/** Koin's container as the tree reads it: its scope registry, whose root scope serves the app. */
public final class DiContainer {
    public final Koin koin;
    public final ScopeRegistry scopeRegistry;

    public DiContainer(Koin koin) {
        this.koin = koin;
        // The root scope is fetched here only; the wrapper keeps that scope object for its whole
        // life.
        this.scopeRegistry = new ScopeRegistry(new Scope(koin.getScopeRegistry().getRootScope()));
    }

    public static final class ScopeRegistry {
        public final Scope rootScope;

        public ScopeRegistry(Scope rootScope) {
            this.rootScope = rootScope;
        }
    }
}
