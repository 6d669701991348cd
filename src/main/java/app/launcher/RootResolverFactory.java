/*
 * Supplies RootResolverService objects by taking a CoreService from the scope. CompositeFactory in
 * turn asks the scope for a RootResolverService when it builds a SyncStateService.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class RootResolverFactory extends FunctionBase implements Function2 {
   public static final RootResolverFactory INSTANCE = new RootResolverFactory();

   public RootResolverFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope)scopeObject;
      ParametersHolder parameters = (ParametersHolder)parametersObject;
      // Each call to invoke creates a new RootResolverService.
      return new RootResolverService((CoreService)scope.get(null, Reflection.getOrCreateKotlinClass(CoreService.class), null));
   }
}
