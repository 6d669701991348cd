/*
 * Adapts a Koin scope for callers that pass the qualifier before the class key.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/** Koin's scope as the tree calls it: the qualifier first, then the class key. */
public final class Scope {
    public final org.koin.core.scope.Scope scope;

    public Scope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    public <T> T get(Qualifier qualifier, KClass<?> key, Function0<? extends ParametersHolder> parameters) {
        // Swaps the first two arguments into Koin's order and forwards them. Resolution, and any
        // failure to find a definition, behaves exactly as Koin's scope.get does.
        return scope.get(key, qualifier, parameters);
    }
}
