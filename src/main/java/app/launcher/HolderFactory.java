/*
 * Produces an AccountService whose only dependency, a Formatter, comes from the scope passed to
 * invoke.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class HolderFactory extends FunctionBase implements Function2 {
   public static final HolderFactory INSTANCE = new HolderFactory();

   public HolderFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope)scopeObject;
      // The cast fails early on a wrong argument type, even though the holder itself is never
      // used.
      ParametersHolder parameters = (ParametersHolder)parametersObject;
      // The Formatter is looked up by class alone, with null qualifier and parameter arguments.
      return new AccountService((Formatter)scope.get(null, Reflection.getOrCreateKotlinClass(Formatter.class), null));
   }
}
