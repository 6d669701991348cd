/*
 * Builds a new DataStore on each invoke call from fourteen objects fetched out of the given scope,
 * among them an Android Context, a coroutine scope and SharedPreferences. Each lookup passes only
 * a type key, with null in the other two arguments, and the results reach the constructor in the
 * order fetched.
 */
package app.launcher;

import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreFactory extends FunctionBase implements Function2 {
   public static final DataStoreFactory INSTANCE = new DataStoreFactory();

   public DataStoreFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      // A first argument that is not a Scope, or a second that is not a ParametersHolder, throws
      // ClassCastException here, before any lookup runs.
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      // Dependencies are resolved from the scope in constructor order.
      Context context = (Context)scope.get(null, TypeKeys.keyOf(Context.class), null);
      // The name taskScope keeps this kotlinx CoroutineScope apart from the scope argument the
      // lookups read from.
      CoroutineScope taskScope = (CoroutineScope)scope.get(null, TypeKeys.keyOf(CoroutineScope.class), null);
      SharedPreferences preferences = (SharedPreferences)scope.get(null, TypeKeys.keyOf(SharedPreferences.class), null);
      Config config = (Config)scope.get(null, TypeKeys.keyOf(Config.class), null);
      ThemeType themeType = (ThemeType)scope.get(null, TypeKeys.keyOf(ThemeType.class), null);
      Database2 database = (Database2)scope.get(null, TypeKeys.keyOf(Database2.class), null);
      ViewTracker viewTracker = (ViewTracker)scope.get(null, TypeKeys.keyOf(ViewTracker.class), null);
      EventBusType eventBus = (EventBusType)scope.get(null, TypeKeys.keyOf(EventBusType.class), null);
      Storage storage = (Storage)scope.get(null, TypeKeys.keyOf(Storage.class), null);
      Cache cache = (Cache)scope.get(null, TypeKeys.keyOf(Cache.class), null);
      Router router = (Router)scope.get(null, TypeKeys.keyOf(Router.class), null);
      NotifierType notifierType = (NotifierType)scope.get(null, TypeKeys.keyOf(NotifierType.class), null);
      LocationHelper locationHelper = (LocationHelper)scope.get(null, TypeKeys.keyOf(LocationHelper.class), null);
      Network network = (Network)scope.get(null, TypeKeys.keyOf(Network.class), null);
      // Every lookup finishes before construction starts, so a lookup that throws leaves no partly
      // built DataStore behind.
      return new DataStore(context, taskScope, preferences, config, themeType, database, viewTracker, eventBus, storage, cache, router, notifierType, locationHelper, network);
   }
}
