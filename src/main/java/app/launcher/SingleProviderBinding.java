/*
 * Builds a SingleProvider from the one FragmentArgs value found in the scope passed to invoke.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class SingleProviderBinding extends FunctionBase implements Function2 {
   public static final SingleProviderBinding INSTANCE = new SingleProviderBinding();

   public SingleProviderBinding() {
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      // The FragmentArgs comes from the scope by type key, not from the parameters holder.
      return new SingleProvider((FragmentArgs)scope.get(null, TypeKeys.keyOf(FragmentArgs.class), null));
   }
}
