/*
 * Builds an AppService from a Registries.Registry, a TokenStore and an AuthProvider taken from the
 * scope.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class TripleFactory extends FunctionBase implements Function2 {
   /**
    * The factory holds no state, so the one shared INSTANCE can serve any number of calls.
    */
   public static final TripleFactory INSTANCE = new TripleFactory();

   public TripleFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope)scopeObject;
      ParametersHolder parameters = (ParametersHolder)parametersObject;
      // Arguments are resolved in constructor order: the registry first, then the token store,
      // then the auth provider. Each call returns a new AppService.
      return new AppService((Registries.Registry)scope.get(null, Reflection.getOrCreateKotlinClass(Registries.Registry.class), null), (TokenStore)scope.get(null, Reflection.getOrCreateKotlinClass(TokenStore.class), null), (AuthProvider)scope.get(null, Reflection.getOrCreateKotlinClass(AuthProvider.class), null));
   }
}
