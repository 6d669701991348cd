/*
 * Builds a BridgeAdapter each time it is invoked, taking its only dependency, a Bridge.Config,
 * from the scope passed as the first argument.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class BridgeProvider extends FunctionBase implements Function2 {
    public static final BridgeProvider instance = new BridgeProvider();

    public BridgeProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        Scope componentScope = (Scope) scope;
        ParametersHolder extraArgs = (ParametersHolder) args;
        // The Bridge.Config is looked up by its type key alone, with null in both other slots of
        // get.
        return new BridgeAdapter((Bridge.Config) componentScope.get(null, TypeKeys.keyOf(Bridge.Config.class), null));
    }
}
