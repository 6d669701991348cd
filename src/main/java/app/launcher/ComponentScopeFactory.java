package app.launcher;

import app.launcher.dI4W3QLt987izLgAb59ktMO0U3;

/**
 * Each call to f8jpVSO0ndn builds a new ComponentHandler from fifteen scope lookups. This class
 * adds no fields, so the shared INSTANCE carries no per-call state.
 */
public final class ComponentScopeFactory extends FunctionBase implements dI4W3QLt987izLgAb59ktMO0U3 {
   public static final ComponentScopeFactory INSTANCE = new ComponentScopeFactory();

   public ComponentScopeFactory() {
      super(2);
   }

   @Override
   public final Object f8jpVSO0ndn(Object scopeArg, Object paramsArg) {
      // Any argument other than a Scope here, or an ExtraArgs next, throws ClassCastException
      // before any lookup runs.
      Scope scope = (Scope)scopeArg;
      ExtraArgs params = (ExtraArgs)paramsArg;
      // Dependencies are resolved from the scope in constructor order.
      Handlers.Handler handler = (Handlers.Handler)scope.get(null, TypeKeys.of(Handlers.Handler.class), null);
      Dispatcher dispatcher = (Dispatcher)scope.get(null, TypeKeys.of(Dispatcher.class), null);
      QueueService queueService = (QueueService)scope.get(null, TypeKeys.of(QueueService.class), null);
      Scheduler scheduler = (Scheduler)scope.get(null, TypeKeys.of(Scheduler.class), null);
      ActionInfo actionInfo = (ActionInfo)scope.get(null, TypeKeys.of(ActionInfo.class), null);
      TraceService traceService = (TraceService)scope.get(null, TypeKeys.of(TraceService.class), null);
      RequestInterceptor requestInterceptor = (RequestInterceptor)scope.get(null, TypeKeys.of(RequestInterceptor.class), null);
      Notifier notifier = (Notifier)scope.get(null, TypeKeys.of(Notifier.class), null);
      AuthType authType = (AuthType)scope.get(null, TypeKeys.of(AuthType.class), null);
      PrefsDataSource prefsDataSource = (PrefsDataSource)scope.get(null, TypeKeys.of(PrefsDataSource.class), null);
      CacheType cacheType = (CacheType)scope.get(null, TypeKeys.of(CacheType.class), null);
      MapperType mapperType = (MapperType)scope.get(null, TypeKeys.of(MapperType.class), null);
      AnalyticsType analyticsType = (AnalyticsType)scope.get(null, TypeKeys.of(AnalyticsType.class), null);
      UserService userService = (UserService)scope.get(null, TypeKeys.of(UserService.class), null);
      EventBusType eventBus = (EventBusType)scope.get(null, TypeKeys.of(EventBusType.class), null);
      // Arguments are positional, so this list must follow the ComponentHandler constructor order.
      // A null from any lookup is passed through as is.
      return new ComponentHandler(handler, dispatcher, queueService, scheduler, actionInfo, traceService, requestInterceptor, notifier, authType, prefsDataSource, cacheType, mapperType, analyticsType, userService, eventBus);
   }
}
