/*
 * Builds a SourceAdapter from a CacheType and an Options.Option, both resolved by their class keys
 * from the scope handed to invoke.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class ListenerProvider extends FunctionBase implements Function2 {
    public static final ListenerProvider instance = new ListenerProvider();

    public ListenerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        Scope componentScope = (Scope) scope;
        ParametersHolder extraArgs = (ParametersHolder) args;
        // Lookups run left to right, CacheType before Options.Option. A cast throws
        // ClassCastException if the scope returns an object of another type.
        return new SourceAdapter((CacheType) componentScope.get(null, TypeKeys.keyOf(CacheType.class), null),
                (Options.Option) componentScope.get(null, TypeKeys.keyOf(Options.Option.class), null));
    }
}
