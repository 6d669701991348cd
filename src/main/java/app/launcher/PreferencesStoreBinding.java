/*
 * Builds a PreferencesStore: invoke treats its first argument as a Scope, fetches each of the
 * fifteen constructor dependencies from it by type key, and passes them straight to the
 * constructor. The class has no instance fields, so the shared INSTANCE can serve every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStoreBinding extends FunctionBase implements Function2 {
   public static final PreferencesStoreBinding INSTANCE = new PreferencesStoreBinding();

   public PreferencesStoreBinding() {
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      // A first argument that is not a Scope throws ClassCastException here, before any dependency
      // is looked up.
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      // Java evaluates arguments left to right, so the lookups run in constructor order, each with
      // null first and third arguments. Each cast must match the constructor parameter at that
      // position.
      return new PreferencesStore((CoroutineScope)scope.get(null, TypeKeys.keyOf(CoroutineScope.class), null), (SelectionCallbacks)scope.get(null, TypeKeys.keyOf(SelectionCallbacks.class), null), (AnalyticsTracker)scope.get(null, TypeKeys.keyOf(AnalyticsTracker.class), null), (NetworkType)scope.get(null, TypeKeys.keyOf(NetworkType.class), null), (AnimationDriver)scope.get(null, TypeKeys.keyOf(AnimationDriver.class), null), (AnalyticsType)scope.get(null, TypeKeys.keyOf(AnalyticsType.class), null), (Context)scope.get(null, TypeKeys.keyOf(Context.class), null), (SharedPreferences)scope.get(null, TypeKeys.keyOf(SharedPreferences.class), null), (ImageLoader2)scope.get(null, TypeKeys.keyOf(ImageLoader2.class), null), (CacheType)scope.get(null, TypeKeys.keyOf(CacheType.class), null), (Clock)scope.get(null, TypeKeys.keyOf(Clock.class), null), (RepositoryType)scope.get(null, TypeKeys.keyOf(RepositoryType.class), null), (HandleAdapter)scope.get(null, TypeKeys.keyOf(HandleAdapter.class), null), (TokenStore)scope.get(null, TypeKeys.keyOf(TokenStore.class), null), (UserService)scope.get(null, TypeKeys.keyOf(UserService.class), null));
   }
}
