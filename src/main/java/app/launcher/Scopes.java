/*
 * Exposes Koin's root scope qualifier once, read when the class loads; the private constructor
 * stops any instances from being made.
 */
package app.launcher;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/** The container's scope qualifiers. */
public final class Scopes {
    public static final Qualifier ROOT = ScopeRegistry.Companion.getRootScopeQualifier();

    private Scopes() {
    }
}
