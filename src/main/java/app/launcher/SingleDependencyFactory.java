package app.launcher;

import org.koin.core.parameter.ParametersHolder;
import app.launcher.dI4W3QLt987izLgAb59ktMO0U3;

public final class SingleDependencyFactory extends FunctionBase implements dI4W3QLt987izLgAb59ktMO0U3 {
   public static final SingleDependencyFactory INSTANCE = new SingleDependencyFactory();

   public SingleDependencyFactory() {
      super(2);
   }

   @Override
   public final Object f8jpVSO0ndn(Object scopeArg, Object paramsArg) {
      // This throws ClassCastException if scopeArg is not a Scope.
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Registries.Registry registry = (Registries.Registry)scope.get(null, TypeKeys.keyOf(Registries.Registry.class), null);
      // Each call returns a new DependencyBinding built from the Registry alone.
      return new DependencyBinding(registry);
   }
}
