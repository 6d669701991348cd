/*
 * Builds a PageLoader from the CacheStore bound in the given Scope, with a Scope as the first
 * invoke argument and a ParametersHolder as the second.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

/** Creates a PageLoader from the dependencies held by the scope. */
public final class PageLoaderFactory extends FunctionBase implements Function2 {

    public static final PageLoaderFactory instance = new PageLoaderFactory();

    public PageLoaderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Scope scope = (Scope)arg;
        ParametersHolder parameters = (ParametersHolder)arg2;
        // The Option is resolved from the scope before the CacheStore, but the PageLoader
        // constructor receives only the CacheStore.
        Options.Option option = (Options.Option)scope.get(null, TypeKeys.keyOf(Options.Option.class), null);
        return new PageLoader((CacheStore)scope.get(null, TypeKeys.keyOf(CacheStore.class), null));
    }
}
