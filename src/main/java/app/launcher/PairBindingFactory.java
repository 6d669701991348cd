/*
 * Creates a PairBinding from two scope lookups, a UserService and then an ActionInfo, each time
 * invoke runs. Nothing is cached in this factory, so every call yields a fresh instance built from
 * whatever the scope returns.
 */
package app.launcher;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

public final class PairBindingFactory extends FunctionBase implements Function2 {
   public static final PairBindingFactory INSTANCE = new PairBindingFactory();

   public PairBindingFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      UserService userService = (UserService)scope.get(null, TypeKeys.keyOf(UserService.class), null);
      ActionInfo actionInfo = (ActionInfo)scope.get(null, TypeKeys.keyOf(ActionInfo.class), null);
      return new PairBinding(userService, actionInfo);
   }
}
