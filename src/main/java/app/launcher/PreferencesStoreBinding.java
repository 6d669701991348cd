package app.launcher;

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
      Scope scope = (Scope)scopeArg;
      ExtraArgs params = (ExtraArgs)paramsArg;
      // The fifteen lookups run left to right in PreferencesStore constructor order, starting with
      // CoroutineScope. If any resolve or cast throws, the later lookups never run and no
      // PreferencesStore is built. Context and SharedPreferences both come from the scope, so this
      // factory opens no preferences file itself. The store gets whatever the scope binds to those
      // types. Each cast must match the constructor parameter in the same position.
      return new PreferencesStore((CoroutineScope)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(CoroutineScope.class), (ParamsHandler)null), (SelectionCallbacks)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(SelectionCallbacks.class), (ParamsHandler)null), (AnalyticsTracker)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(AnalyticsTracker.class), (ParamsHandler)null), (NetworkType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(NetworkType.class), (ParamsHandler)null), (AnimationDriver)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(AnimationDriver.class), (ParamsHandler)null), (AnalyticsType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(AnalyticsType.class), (ParamsHandler)null), (Context)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(Context.class), (ParamsHandler)null), (SharedPreferences)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(SharedPreferences.class), (ParamsHandler)null), (ImageLoader2)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(ImageLoader2.class), (ParamsHandler)null), (CacheType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(CacheType.class), (ParamsHandler)null), (Clock)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(Clock.class), (ParamsHandler)null), (RepositoryType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(RepositoryType.class), (ParamsHandler)null), (HandleAdapter)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(HandleAdapter.class), (ParamsHandler)null), (TokenStore)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(TokenStore.class), (ParamsHandler)null), (UserService)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(UserService.class), (ParamsHandler)null));
   }
}
