/*
 * Constructs a PlatformProvider from two dependencies in the scope, Platform.Settings and
 * IconProvider, and is reached through a single static instance.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class PairFactory extends FunctionBase implements Function2 {
   public static final PairFactory INSTANCE = new PairFactory();

   public PairFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope)scopeObject;
      ParametersHolder parameters = (ParametersHolder)parametersObject;
      // Settings is fetched before IconProvider to match the constructor's parameter order, and
      // both lookups pass null for the other arguments.
      return new PlatformProvider((Platform.Settings)scope.get(null, Reflection.getOrCreateKotlinClass(Platform.Settings.class), null), (IconProvider)scope.get(null, Reflection.getOrCreateKotlinClass(IconProvider.class), null));
   }
}
