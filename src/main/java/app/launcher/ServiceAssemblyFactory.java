package app.launcher;

import android.content.SharedPreferences;

/**
 * Definition lambda: resolves the dependencies from the given scope
 * and builds a ServiceAssembly.
 */
public final class ServiceAssemblyFactory extends FunctionBase implements Function2 {
    /**
     * The class has no fields, so this one shared instance can serve every call.
     */
    public static final ServiceAssemblyFactory INSTANCE = new ServiceAssemblyFactory();
    /**
     * Passes 2, the number of arguments invoke takes.
     */
    public ServiceAssemblyFactory() { super(2); }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        // Both casts throw ClassCastException if the caller passes objects of other types.
        Scope scope = (Scope) scopeObject;
        ExtraArgs it = (ExtraArgs) parametersObject;
        // Dependencies are resolved one at a time in this order, so any side effects of creating
        // them happen in this order too. Each cast throws ClassCastException if the scope returns
        // an object of another type.
        RequestInterceptor requestInterceptor = (RequestInterceptor) scope.resolve(null, TypeKeys.keyFor(RequestInterceptor.class), null);
        CoroutineScope coroutineScope = (CoroutineScope) scope.resolve(null, TypeKeys.keyFor(CoroutineScope.class), null);
        SharedPreferences preferences = (SharedPreferences) scope.resolve(null, TypeKeys.keyFor(SharedPreferences.class), null);
        CacheType cache = (CacheType) scope.resolve(null, TypeKeys.keyFor(CacheType.class), null);
        SelectionCallbacks selectionCallbacks = (SelectionCallbacks) scope.resolve(null, TypeKeys.keyFor(SelectionCallbacks.class), null);
        ListenerType listener = (ListenerType) scope.resolve(null, TypeKeys.keyFor(ListenerType.class), null);
        Clock clock = (Clock) scope.resolve(null, TypeKeys.keyFor(Clock.class), null);
        RepositoryType repository = (RepositoryType) scope.resolve(null, TypeKeys.keyFor(RepositoryType.class), null);
        // Resolved only so that the instance gets created; it is not passed on.
        PreloadedService preloaded = (PreloadedService) scope.resolve(null, TypeKeys.keyFor(PreloadedService.class), null);
        ViewTracker viewTracker = (ViewTracker) scope.resolve(null, TypeKeys.keyFor(ViewTracker.class), null);
        SourceAdapter sourceAdapter = (SourceAdapter) scope.resolve(null, TypeKeys.keyFor(SourceAdapter.class), null);
        ActionInfo actionInfo = (ActionInfo) scope.resolve(null, TypeKeys.keyFor(ActionInfo.class), null);
        ClockType clockType = (ClockType) scope.resolve(null, TypeKeys.keyFor(ClockType.class), null);
        Formatter formatter = (Formatter) scope.resolve(null, TypeKeys.keyFor(Formatter.class), null);
        AnimationDriver animationDriver = (AnimationDriver) scope.resolve(null, TypeKeys.keyFor(AnimationDriver.class), null);
        CalendarEvents calendarEvents = (CalendarEvents) scope.resolve(null, TypeKeys.keyFor(CalendarEvents.class), null);
        Config config = (Config) scope.resolve(null, TypeKeys.keyFor(Config.class), null);
        NetworkType network = (NetworkType) scope.resolve(null, TypeKeys.keyFor(NetworkType.class), null);
        AuthType auth = (AuthType) scope.resolve(null, TypeKeys.keyFor(AuthType.class), null);
        FileType file = (FileType) scope.resolve(null, TypeKeys.keyFor(FileType.class), null);
        DatabaseType database = (DatabaseType) scope.resolve(null, TypeKeys.keyFor(DatabaseType.class), null);
        NotifierType notifier = (NotifierType) scope.resolve(null, TypeKeys.keyFor(NotifierType.class), null);
        SchedulerType scheduler = (SchedulerType) scope.resolve(null, TypeKeys.keyFor(SchedulerType.class), null);
        EventBusType eventBus = (EventBusType) scope.resolve(null, TypeKeys.keyFor(EventBusType.class), null);
        // Arguments are positional and must follow the parameter order of the ServiceAssembly
        // constructor; preloaded is not among them.
        return new ServiceAssembly(requestInterceptor, coroutineScope, preferences, cache, selectionCallbacks, listener, clock, repository, viewTracker, sourceAdapter, actionInfo, clockType, formatter, animationDriver, calendarEvents, config, network, auth, file, database, notifier, scheduler, eventBus);
    }
}
