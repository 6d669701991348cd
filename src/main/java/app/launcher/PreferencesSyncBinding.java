/*
 * Builds a PreferencesSync the same way as the other bindings here, but with twenty-three
 * dependencies. invoke casts its first argument to a Scope, resolves each constructor argument
 * from that scope by its type key, and returns the new object. The class keeps no instance fields
 * of its own, so the single INSTANCE is shared by every caller.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;

public final class PreferencesSyncBinding extends FunctionBase implements Function2 {
   /**
    * Created once when the class initialises. Nothing in invoke writes to it.
    */
   public static final PreferencesSyncBinding INSTANCE = new PreferencesSyncBinding();

   public PreferencesSyncBinding() {
      // The 2 matches the two arguments invoke receives: the scope and the parameters holder.
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      // If the caller passes anything other than a Scope, a ClassCastException is thrown here and
      // no lookups happen.
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      // Arguments are resolved one by one, left to right, in the constructor's parameter order. If
      // any lookup fails, the failure propagates and no PreferencesSync is built. Reordering the
      // constructor's parameters means reordering these lookups to match.
      return new PreferencesSync((CoroutineScope)scope.get(null, TypeKeys.keyOf(CoroutineScope.class), null), (SharedPreferences)scope.get(null, TypeKeys.keyOf(SharedPreferences.class), null), (CacheType)scope.get(null, TypeKeys.keyOf(CacheType.class), null), (SelectionCallbacks)scope.get(null, TypeKeys.keyOf(SelectionCallbacks.class), null), (ListenerType)scope.get(null, TypeKeys.keyOf(ListenerType.class), null), (Clock)scope.get(null, TypeKeys.keyOf(Clock.class), null), (RepositoryType)scope.get(null, TypeKeys.keyOf(RepositoryType.class), null), (MapperType)scope.get(null, TypeKeys.keyOf(MapperType.class), null), (ViewTracker)scope.get(null, TypeKeys.keyOf(ViewTracker.class), null), (SourceAdapter)scope.get(null, TypeKeys.keyOf(SourceAdapter.class), null), (ActionInfo)scope.get(null, TypeKeys.keyOf(ActionInfo.class), null), (ClockType)scope.get(null, TypeKeys.keyOf(ClockType.class), null), (Formatter)scope.get(null, TypeKeys.keyOf(Formatter.class), null), (AnimationDriver)scope.get(null, TypeKeys.keyOf(AnimationDriver.class), null), (CalendarEvents)scope.get(null, TypeKeys.keyOf(CalendarEvents.class), null), (Config)scope.get(null, TypeKeys.keyOf(Config.class), null), (NetworkType)scope.get(null, TypeKeys.keyOf(NetworkType.class), null), (AuthType)scope.get(null, TypeKeys.keyOf(AuthType.class), null), (FileType)scope.get(null, TypeKeys.keyOf(FileType.class), null), (DatabaseType)scope.get(null, TypeKeys.keyOf(DatabaseType.class), null), (NotifierType)scope.get(null, TypeKeys.keyOf(NotifierType.class), null), (SchedulerType)scope.get(null, TypeKeys.keyOf(SchedulerType.class), null), (EventBusType)scope.get(null, TypeKeys.keyOf(EventBusType.class), null));
   }
}
