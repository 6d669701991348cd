/*
 * Builds a ListenerRegistry from five dependencies resolved from the given scope by type key. It
 * works as a two-argument function of a Scope and a ParametersHolder, and each call returns a new
 * registry.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;

public final class ListenerBindingProvider extends FunctionBase implements Function2  {

    
    public final static ListenerBindingProvider INSTANCE = new ListenerBindingProvider();

    public ListenerBindingProvider() {
        // arity of invoke: scope and parameters
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        // Java evaluates these arguments left to right, so if one lookup or cast fails, the later
        // ones are never resolved and no registry is built.
        ListenerRegistry  instance = new ListenerRegistry(

            (CoroutineScope) single.get(null, TypeKeys.keyOf(CoroutineScope.class), null),

            (ModuleRoot.Resource) single.get(null, TypeKeys.keyOf(ModuleRoot.Resource.class), null),

            (Clock) single.get(null, TypeKeys.keyOf(Clock.class), null),

            (Config) single.get(null, TypeKeys.keyOf(Config.class), null),

            (TitleController) single.get(null, TypeKeys.keyOf(TitleController.class), null)
        );


        return instance;
    }

    
}
