/*
 * Builds a ThemeAdapter from a RequestInterceptor, a Formatter and a Resolver, all resolved by
 * class key from the passed scope each time invoke is called.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class TripleProvider extends FunctionBase implements Function2 {
    public static final TripleProvider instance = new TripleProvider();

    public TripleProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        Scope componentScope = (Scope) scope;
        ParametersHolder extraArgs = (ParametersHolder) args;
        // The three lookups follow the order of the ThemeAdapter constructor's parameters.
        return new ThemeAdapter((RequestInterceptor) componentScope.get(null, TypeKeys.keyOf(RequestInterceptor.class), null),
                (Formatter) componentScope.get(null, TypeKeys.keyOf(Formatter.class), null),
                (Resolver) componentScope.get(null, TypeKeys.keyOf(Resolver.class), null));
    }
}
