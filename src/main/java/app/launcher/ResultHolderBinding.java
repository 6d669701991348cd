/*
 * Builds a ResultHolder from the single ResultOptions.Option that the scope passed to invoke
 * provides.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class ResultHolderBinding extends FunctionBase implements Function2 {
   public static final ResultHolderBinding INSTANCE = new ResultHolderBinding();

   public ResultHolderBinding() {
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      // The key is built from the nested ResultOptions.Option class, so the scope must hold a
      // binding for that nested type specifically.
      return new ResultHolder((ResultOptions.Option)scope.get(null, TypeKeys.keyOf(ResultOptions.Option.class), null));
   }
}
