/*
 * Makes a DeviceService from a single DeviceInfo taken from the scope, using the same two-argument
 * factory shape as the rest of this package.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class WrapperFactory extends FunctionBase implements Function2 {
   public static final WrapperFactory INSTANCE = new WrapperFactory();

   public WrapperFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope)scopeObject;
      ParametersHolder parameters = (ParametersHolder)parametersObject;
      // DeviceInfo is looked up by class with null qualifier and parameters, and the result is
      // cast before the service is built.
      return new DeviceService((DeviceInfo)scope.get(null, Reflection.getOrCreateKotlinClass(DeviceInfo.class), null));
   }
}
