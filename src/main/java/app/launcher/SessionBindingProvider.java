package app.launcher;

/**
 * Factory for a new SessionManager.
 */
public final class SessionBindingProvider extends FunctionBase implements Function2  {

    
    public final static SessionBindingProvider INSTANCE = new SessionBindingProvider();

    public SessionBindingProvider() {
        // arity of invoke: scope and parameters
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // A scope that is not a Scope, or non-null parameters that are not a ParametersHolder,
        // throws ClassCastException before any lookup.
        Scope single = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        SessionManager  instance = new SessionManager(

            (SelectionCallbacks) single.get(null, TypeKeys.key(SelectionCallbacks.class), null),

            (ImageLoader2) single.get(null, TypeKeys.key(ImageLoader2.class), null),

            (Formatter) single.get(null, TypeKeys.key(Formatter.class), null),

            (RequestInterceptor) single.get(null, TypeKeys.key(RequestInterceptor.class), null),

            (PrefsDataSource) single.get(null, TypeKeys.key(PrefsDataSource.class), null)
        );


        return instance;
    }

    
}
