/*
 * Produces a HandlerBinding from a registry and a ScopeKey, both taken from the scope passed to
 * invoke.
 */
package app.launcher;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

public final class ScopedHandlerFactory extends FunctionBase implements Function2 {
   public static final ScopedHandlerFactory INSTANCE = new ScopedHandlerFactory();

   public ScopedHandlerFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Registries.Registry registry = (Registries.Registry)scope.get(null, TypeKeys.keyOf(Registries.Registry.class), null);
      ScopeKey scopeKey = (ScopeKey)scope.get(null, TypeKeys.keyOf(ScopeKey.class), null);
      // The value comes back typed as Object, as Function2's signature requires, so callers must
      // cast it to HandlerBinding themselves.
      return new HandlerBinding(registry, scopeKey);
   }
}
