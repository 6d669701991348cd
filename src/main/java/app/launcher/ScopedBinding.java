/*
 * Builds a Koin BeanDefinition from a provider that expects this package's Scope wrapper. At each
 * resolution a new wrapper is made around Koin's scope.
 */
package app.launcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/**
 * What the container serves under a class key in a scope: the provider is handed the tree's
 * view of the scope. The kind is Koin's definition kind, its ordinal plus one.
 */
public final class ScopedBinding<T> {
    public final BeanDefinition<T> definition;

    public ScopedBinding(Qualifier scopeQualifier, KClass<?> key,
            Function2<? super Scope, ? super ParametersHolder, ? extends T> provider, int kind) {
        // The null qualifier leaves the definition without a name of its own, and no secondary
        // types are bound.
        this.definition = new BeanDefinition<>(scopeQualifier, key, null,
                (scope, parameters) -> provider.invoke(new Scope(scope), parameters),
                Kind.values()[kind - 1], CollectionsKt.emptyList());
    }
}
