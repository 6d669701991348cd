/*
 * Builds a BackupType from the one WrapperService resolved from the scope that invoke receives.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class WrapperBinding extends FunctionBase implements Function2 {
   public static final WrapperBinding INSTANCE = new WrapperBinding();

   public WrapperBinding() {
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      // The result is a BackupType, so callers receive that type rather than one named after this
      // class.
      return new BackupType((WrapperService)scope.get(null, TypeKeys.keyOf(WrapperService.class), null));
   }
}
