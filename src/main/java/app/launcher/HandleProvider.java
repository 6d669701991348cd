/*
 * Builds a HandleAdapter from the Bridge.Config that the passed scope resolves, the same
 * dependency BridgeProvider resolves for BridgeAdapter.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class HandleProvider extends FunctionBase implements Function2 {
    public static final HandleProvider instance = new HandleProvider();

    /**
     * The 2 given to the base constructor matches the two arguments that invoke takes.
     */
    public HandleProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        Scope componentScope = (Scope) scope;
        ParametersHolder extraArgs = (ParametersHolder) args;
        return new HandleAdapter((Bridge.Config) componentScope.get(null, TypeKeys.keyOf(Bridge.Config.class), null));
    }
}
