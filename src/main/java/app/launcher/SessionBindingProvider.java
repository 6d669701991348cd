/*
 * Creates a SessionManager whose five constructor arguments are each looked up in the given scope
 * by type key. It works as a two-argument function of a Scope and a ParametersHolder, and every
 * invoke yields a new instance.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class SessionBindingProvider extends FunctionBase implements Function2  {

    
    public final static SessionBindingProvider INSTANCE = new SessionBindingProvider();

    public SessionBindingProvider() {
        // arity of invoke: scope and parameters
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        // Lookups run left to right, so SelectionCallbacks is resolved first, and a failure in any
        // lookup leaves no SessionManager created.
        SessionManager  instance = new SessionManager(

            (SelectionCallbacks) single.get(null, TypeKeys.keyOf(SelectionCallbacks.class), null),

            (ImageLoader2) single.get(null, TypeKeys.keyOf(ImageLoader2.class), null),

            (Formatter) single.get(null, TypeKeys.keyOf(Formatter.class), null),

            (RequestInterceptor) single.get(null, TypeKeys.keyOf(RequestInterceptor.class), null),

            (PrefsDataSource) single.get(null, TypeKeys.keyOf(PrefsDataSource.class), null)
        );


        return instance;
    }

    
}
