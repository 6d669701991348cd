/*
 * Creates an ActionService for injection, taking the Android context, action info, analytics
 * tracker, coroutine scope and event bus from the given scope.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;

public final class ContextServiceFactory extends FunctionBase implements Function2 {
   public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

   public ContextServiceFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      // An argument that is not a Scope causes a ClassCastException here, before any lookup runs.
      Scope scope = (Scope)scopeObject;
      ParametersHolder parameters = (ParametersHolder)parametersObject;
      // Lookups run left to right in constructor order, and each is keyed only by class, with no
      // qualifier.
      return new ActionService((Context)scope.get(null, Reflection.getOrCreateKotlinClass(Context.class), null), (ActionInfo)scope.get(null, Reflection.getOrCreateKotlinClass(ActionInfo.class), null), (AnalyticsTracker)scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null), (CoroutineScope)scope.get(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null), (EventBus)scope.get(null, Reflection.getOrCreateKotlinClass(EventBus.class), null));
   }
}
