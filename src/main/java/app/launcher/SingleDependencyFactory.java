/*
 * Wraps the scope's registry in a new DependencyBinding on each invoke call, resolving only that
 * one dependency.
 */
package app.launcher;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

public final class SingleDependencyFactory extends FunctionBase implements Function2 {
   public static final SingleDependencyFactory INSTANCE = new SingleDependencyFactory();

   public SingleDependencyFactory() {
      // The 2 given to the base constructor matches the two arguments invoke accepts.
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Registries.Registry registry = (Registries.Registry)scope.get(null, TypeKeys.keyOf(Registries.Registry.class), null);
      return new DependencyBinding(registry);
   }
}
