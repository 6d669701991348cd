/*
 * Immutable bundle of fifteen services that ComponentScopeFactory resolves from the container and
 * passes in. Keeping them in final fields lets one object give a component everything it needs
 * without further lookups.
 */
package app.launcher;

/** Built by ComponentScopeFactory from the container. */
public final class ComponentHandler implements Component {
    /**
     * The fields are public and final: they are set once in the constructor and read directly by
     * the component's code.
     */
    public final Handlers.Handler handler;
    public final Dispatcher dispatcher;
    public final QueueService queueService;
    public final Scheduler scheduler;
    public final ActionInfo actionInfo;
    public final TraceService traceService;
    public final RequestInterceptor requestInterceptor;
    public final Notifier notifier;
    public final AuthType authType;
    public final PrefsDataSource prefsDataSource;
    public final CacheType cacheType;
    public final MapperType mapperType;
    public final AnalyticsType analyticsType;
    public final UserService userService;
    public final EventBusType eventBusType;

    /**
     * Every parameter has its own type, so passing them out of order fails to compile; nulls are
     * not checked and are stored as given.
     */
    public ComponentHandler(Handlers.Handler handler, Dispatcher dispatcher, QueueService queueService, Scheduler scheduler, ActionInfo actionInfo, TraceService traceService, RequestInterceptor requestInterceptor, Notifier notifier, AuthType authType, PrefsDataSource prefsDataSource, CacheType cacheType, MapperType mapperType, AnalyticsType analyticsType, UserService userService, EventBusType eventBusType) {
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.queueService = queueService;
        this.scheduler = scheduler;
        this.actionInfo = actionInfo;
        this.traceService = traceService;
        this.requestInterceptor = requestInterceptor;
        this.notifier = notifier;
        this.authType = authType;
        this.prefsDataSource = prefsDataSource;
        this.cacheType = cacheType;
        this.mapperType = mapperType;
        this.analyticsType = analyticsType;
        this.userService = userService;
        this.eventBusType = eventBusType;
    }
}
