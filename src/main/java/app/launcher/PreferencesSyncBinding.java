package app.launcher;

import android.content.SharedPreferences;

/**
 * Declares no fields of its own, so one INSTANCE can serve every invoke.
 */
public final class PreferencesSyncBinding extends FunctionBase implements Function2 {
   public static final PreferencesSyncBinding INSTANCE = new PreferencesSyncBinding();

   public PreferencesSyncBinding() {
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ExtraArgs params = (ExtraArgs)paramsArg;
      // The twenty-three dependencies resolve left to right in PreferencesSync constructor order.
      // A failure in any resolve or cast stops the remaining lookups and builds nothing. Clock and
      // ClockType are distinct keys, resolved separately. Moving either one means the cast at that
      // position must still match its parameter. SharedPreferences, CacheType, CoroutineScope and
      // SelectionCallbacks are looked up with the same class keys as in PreferencesStoreBinding.
      // Each object therefore depends on how the scope binds those types.
      return new PreferencesSync((CoroutineScope)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(CoroutineScope.class), (ParamsHandler)null), (SharedPreferences)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(SharedPreferences.class), (ParamsHandler)null), (CacheType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(CacheType.class), (ParamsHandler)null), (SelectionCallbacks)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(SelectionCallbacks.class), (ParamsHandler)null), (ListenerType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(ListenerType.class), (ParamsHandler)null), (Clock)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(Clock.class), (ParamsHandler)null), (RepositoryType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(RepositoryType.class), (ParamsHandler)null), (MapperType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(MapperType.class), (ParamsHandler)null), (ViewTracker)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(ViewTracker.class), (ParamsHandler)null), (SourceAdapter)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(SourceAdapter.class), (ParamsHandler)null), (ActionInfo)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(ActionInfo.class), (ParamsHandler)null), (ClockType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(ClockType.class), (ParamsHandler)null), (Formatter)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(Formatter.class), (ParamsHandler)null), (AnimationDriver)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(AnimationDriver.class), (ParamsHandler)null), (CalendarEvents)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(CalendarEvents.class), (ParamsHandler)null), (Config)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(Config.class), (ParamsHandler)null), (NetworkType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(NetworkType.class), (ParamsHandler)null), (AuthType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(AuthType.class), (ParamsHandler)null), (FileType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(FileType.class), (ParamsHandler)null), (DatabaseType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(DatabaseType.class), (ParamsHandler)null), (NotifierType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(NotifierType.class), (ParamsHandler)null), (SchedulerType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(SchedulerType.class), (ParamsHandler)null), (EventBusType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(EventBusType.class), (ParamsHandler)null));
   }
}
