package app.launcher;

/**
 * Factory for a new TitleController, the same type that ListenerBindingProvider resolves.
 */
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
        // Config, CoroutineScope and Clock use the same keys as ListenerBindingProvider, so both
        // get whatever the scope returns for those keys.
        TitleController  instance = new TitleController(

            (Config) single.get(null, TypeKeys.key(Config.class), null),

            (CoroutineScope) single.get(null, TypeKeys.key(CoroutineScope.class), null),

            (Clock) single.get(null, TypeKeys.key(Clock.class), null),

            (AuthType) single.get(null, TypeKeys.key(AuthType.class), null),

            (EventBusType) single.get(null, TypeKeys.key(EventBusType.class), null),

            (ThemeType) single.get(null, TypeKeys.key(ThemeType.class), null),

            (ViewTracker) single.get(null, TypeKeys.key(ViewTracker.class), null),

            (RepositoryType) single.get(null, TypeKeys.key(RepositoryType.class), null)
        );


        return instance;
    }

    
}
