/*
 * Builds a BridgeClient from the Bridge.Config found in the given scope by type key, as a
 * two-argument function of a Scope and a ParametersHolder.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class SingleBindingProvider extends FunctionBase implements Function2  {

    
    public final static SingleBindingProvider INSTANCE = new SingleBindingProvider();

    public SingleBindingProvider() {
        // arity of invoke: scope and parameters
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        // Each call constructs a new client, so repeated invokes give distinct BridgeClient
        // objects.
        BridgeClient  instance = new BridgeClient(

            (Bridge.Config) single.get(null, TypeKeys.keyOf(Bridge.Config.class), null)
        );


        return instance;
    }

    
}
