/*
 * Builds a SyncStateService for dependency injection by taking all seven of its constructor
 * arguments from a scope.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class CompositeFactory extends FunctionBase implements Function2 {
   /**
    * The factory keeps no fields, so one shared instance can serve every call.
    */
   public static final CompositeFactory INSTANCE = new CompositeFactory();

   public CompositeFactory() {
      // Passes 2 to the base constructor, the same number of arguments that invoke takes.
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope)scopeObject;
      // The parameters argument is cast but never read, so any values a caller supplies have no
      // effect on the result.
      ParametersHolder parameters = (ParametersHolder)parametersObject;
      // Each dependency is looked up by its Kotlin class, with null as the first and last
      // arguments, in the constructor's parameter order. If the scope returns an object of the
      // wrong type, its cast fails.
      return new SyncStateService((ModuleRoot.Resource)scope.get(null, Reflection.getOrCreateKotlinClass(ModuleRoot.Resource.class), null), (RootResolverService)scope.get(null, Reflection.getOrCreateKotlinClass(RootResolverService.class), null), (Config)scope.get(null, Reflection.getOrCreateKotlinClass(Config.class), null), (ListenerType)scope.get(null, Reflection.getOrCreateKotlinClass(ListenerType.class), null), (SyncProvider)scope.get(null, Reflection.getOrCreateKotlinClass(SyncProvider.class), null), (ActionHandler)scope.get(null, Reflection.getOrCreateKotlinClass(ActionHandler.class), null), (AnalyticsType)scope.get(null, Reflection.getOrCreateKotlinClass(AnalyticsType.class), null));
   }
}
