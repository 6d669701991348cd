/*
 * Builds an Auth from five dependencies found in the given scope by type key. It works as a
 * two-argument function of a Scope and a ParametersHolder, and each invoke constructs a new Auth
 * without caching it.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;

public final class ContextServiceProvider extends FunctionBase implements Function2  {

    
    public final static ContextServiceProvider INSTANCE = new ContextServiceProvider();

    public ContextServiceProvider() {
        // arity of invoke: scope and parameters
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // A first argument of any other type throws ClassCastException here, before any lookup
        // runs.
        Scope single = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        Auth  instance = new Auth(

            (Context) single.get(null, TypeKeys.keyOf(Context.class), null),

            (Formatter) single.get(null, TypeKeys.keyOf(Formatter.class), null),

            (Config) single.get(null, TypeKeys.keyOf(Config.class), null),

            (Analytics) single.get(null, TypeKeys.keyOf(Analytics.class), null),

            (EventBus) single.get(null, TypeKeys.keyOf(EventBus.class), null)
        );


        return instance;
    }

    
}
