/*
 * Builds a ServiceAssembly by fetching twenty-four values from a Scope, one per class key, and
 * passing twenty-three of them to its constructor. Each lookup sits in its own local, so the
 * lookups run top to bottom in the order written. The class declares no instance fields, so the
 * shared INSTANCE can serve every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;

/**
 * Definition lambda: resolves the dependencies from the given scope
 * and builds a ServiceAssembly.
 */
public final class ServiceAssemblyFactory extends FunctionBase implements Function2 {
    /**
     * This shared instance holds no per-call data, so repeated calls through it do not interfere.
     */
    public static final ServiceAssemblyFactory INSTANCE = new ServiceAssemblyFactory();
    /**
     * The 2 matches the two parameters of invoke.
     */
    public ServiceAssemblyFactory() { super(2); }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        // Both casts throw ClassCastException if the caller hands in objects of other types,
        // though null passes a cast.
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        // Every lookup has the same form: null for the first and last arguments, the class key in
        // the middle, then a cast to the local's type that throws on a mismatch.
        RequestInterceptor requestInterceptor = (RequestInterceptor) scope.get(null, TypeKeys.keyOf(RequestInterceptor.class), null);
        CoroutineScope coroutineScope = (CoroutineScope) scope.get(null, TypeKeys.keyOf(CoroutineScope.class), null);
        SharedPreferences preferences = (SharedPreferences) scope.get(null, TypeKeys.keyOf(SharedPreferences.class), null);
        CacheType cache = (CacheType) scope.get(null, TypeKeys.keyOf(CacheType.class), null);
        SelectionCallbacks selectionCallbacks = (SelectionCallbacks) scope.get(null, TypeKeys.keyOf(SelectionCallbacks.class), null);
        ListenerType listener = (ListenerType) scope.get(null, TypeKeys.keyOf(ListenerType.class), null);
        Clock clock = (Clock) scope.get(null, TypeKeys.keyOf(Clock.class), null);
        RepositoryType repository = (RepositoryType) scope.get(null, TypeKeys.keyOf(RepositoryType.class), null);
        // Resolved only so that the instance gets created; it is not passed on.
        PreloadedService preloaded = (PreloadedService) scope.get(null, TypeKeys.keyOf(PreloadedService.class), null);
        // The lookups after preloaded keep the same order in which their values are handed to the
        // constructor.
        ViewTracker viewTracker = (ViewTracker) scope.get(null, TypeKeys.keyOf(ViewTracker.class), null);
        SourceAdapter sourceAdapter = (SourceAdapter) scope.get(null, TypeKeys.keyOf(SourceAdapter.class), null);
        ActionInfo actionInfo = (ActionInfo) scope.get(null, TypeKeys.keyOf(ActionInfo.class), null);
        ClockType clockType = (ClockType) scope.get(null, TypeKeys.keyOf(ClockType.class), null);
        Formatter formatter = (Formatter) scope.get(null, TypeKeys.keyOf(Formatter.class), null);
        AnimationDriver animationDriver = (AnimationDriver) scope.get(null, TypeKeys.keyOf(AnimationDriver.class), null);
        CalendarEvents calendarEvents = (CalendarEvents) scope.get(null, TypeKeys.keyOf(CalendarEvents.class), null);
        Config config = (Config) scope.get(null, TypeKeys.keyOf(Config.class), null);
        NetworkType network = (NetworkType) scope.get(null, TypeKeys.keyOf(NetworkType.class), null);
        AuthType auth = (AuthType) scope.get(null, TypeKeys.keyOf(AuthType.class), null);
        FileType file = (FileType) scope.get(null, TypeKeys.keyOf(FileType.class), null);
        DatabaseType database = (DatabaseType) scope.get(null, TypeKeys.keyOf(DatabaseType.class), null);
        NotifierType notifier = (NotifierType) scope.get(null, TypeKeys.keyOf(NotifierType.class), null);
        SchedulerType scheduler = (SchedulerType) scope.get(null, TypeKeys.keyOf(SchedulerType.class), null);
        EventBusType eventBus = (EventBusType) scope.get(null, TypeKeys.keyOf(EventBusType.class), null);
        // The constructor receives the locals in lookup order with preloaded left out, so its
        // twenty-three arguments line up with the lookups above. Adding a dependency needs both a
        // new lookup and a new argument in the matching place.
        return new ServiceAssembly(requestInterceptor, coroutineScope, preferences, cache, selectionCallbacks, listener, clock, repository, viewTracker, sourceAdapter, actionInfo, clockType, formatter, animationDriver, calendarEvents, config, network, auth, file, database, notifier, scheduler, eventBus);
    }
}
