/*
 * Builds a TitleController from eight dependencies resolved from the given scope by type key, as a
 * two-argument function of a Scope and a ParametersHolder, and returns a new controller on each
 * call. ListenerBindingProvider also looks up a TitleController by type key, so a scope serving
 * both needs one to be resolvable.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;

public final class TitleBindingProvider extends FunctionBase implements Function2  {

    
    public final static TitleBindingProvider INSTANCE = new TitleBindingProvider();

    public TitleBindingProvider() {
        // arity of invoke: scope and parameters
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        // The eight lookups run in argument order, Config first and RepositoryType last, and the
        // first failure stops the rest.
        TitleController  instance = new TitleController(

            (Config) single.get(null, TypeKeys.keyOf(Config.class), null),

            (CoroutineScope) single.get(null, TypeKeys.keyOf(CoroutineScope.class), null),

            (Clock) single.get(null, TypeKeys.keyOf(Clock.class), null),

            (AuthType) single.get(null, TypeKeys.keyOf(AuthType.class), null),

            (EventBusType) single.get(null, TypeKeys.keyOf(EventBusType.class), null),

            (ThemeType) single.get(null, TypeKeys.keyOf(ThemeType.class), null),

            (ViewTracker) single.get(null, TypeKeys.keyOf(ViewTracker.class), null),

            (RepositoryType) single.get(null, TypeKeys.keyOf(RepositoryType.class), null)
        );


        return instance;
    }

    
}
