package app.launcher;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

/**
 * Each call to invoke builds a new ComponentHandler from fifteen scope lookups. This class
 * adds no fields, so the shared INSTANCE carries no per-call state.
 */
public final class ComponentScopeFactory extends FunctionBase implements Function2 {
   public static final ComponentScopeFactory INSTANCE = new ComponentScopeFactory();

   public ComponentScopeFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      // Any argument other than a Scope here, or an ParametersHolder next, throws ClassCastException
      // before any lookup runs.
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      // Dependencies are resolved from the scope in constructor order.
      Handlers.Handler handler = (Handlers.Handler)scope.get(null, TypeKeys.keyOf(Handlers.Handler.class), null);
      Dispatcher dispatcher = (Dispatcher)scope.get(null, TypeKeys.keyOf(Dispatcher.class), null);
      QueueService queueService = (QueueService)scope.get(null, TypeKeys.keyOf(QueueService.class), null);
      Scheduler scheduler = (Scheduler)scope.get(null, TypeKeys.keyOf(Scheduler.class), null);
      ActionInfo actionInfo = (ActionInfo)scope.get(null, TypeKeys.keyOf(ActionInfo.class), null);
      TraceService traceService = (TraceService)scope.get(null, TypeKeys.keyOf(TraceService.class), null);
      RequestInterceptor requestInterceptor = (RequestInterceptor)scope.get(null, TypeKeys.keyOf(RequestInterceptor.class), null);
      Notifier notifier = (Notifier)scope.get(null, TypeKeys.keyOf(Notifier.class), null);
      AuthType authType = (AuthType)scope.get(null, TypeKeys.keyOf(AuthType.class), null);
      PrefsDataSource prefsDataSource = (PrefsDataSource)scope.get(null, TypeKeys.keyOf(PrefsDataSource.class), null);
      CacheType cacheType = (CacheType)scope.get(null, TypeKeys.keyOf(CacheType.class), null);
      MapperType mapperType = (MapperType)scope.get(null, TypeKeys.keyOf(MapperType.class), null);
      AnalyticsType analyticsType = (AnalyticsType)scope.get(null, TypeKeys.keyOf(AnalyticsType.class), null);
      UserService userService = (UserService)scope.get(null, TypeKeys.keyOf(UserService.class), null);
      EventBusType eventBus = (EventBusType)scope.get(null, TypeKeys.keyOf(EventBusType.class), null);
      // Arguments are positional, so this list must follow the ComponentHandler constructor order.
      // A null from any lookup is passed through as is.
      return new ComponentHandler(handler, dispatcher, queueService, scheduler, actionInfo, traceService, requestInterceptor, notifier, authType, prefsDataSource, cacheType, mapperType, analyticsType, userService, eventBus);
   }
}
