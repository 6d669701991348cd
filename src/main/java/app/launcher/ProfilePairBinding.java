/*
 * Builds a Notifier, not a type named after this class, from a CacheType and a CoroutineScope,
 * both resolved from the scope passed to invoke.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;

public final class ProfilePairBinding extends FunctionBase implements Function2 {
   public static final ProfilePairBinding INSTANCE = new ProfilePairBinding();

   public ProfilePairBinding() {
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      // The CacheType lookup runs before the CoroutineScope lookup, matching the constructor's
      // parameter order.
      return new Notifier((CacheType)scope.get(null, TypeKeys.keyOf(CacheType.class), null), (CoroutineScope)scope.get(null, TypeKeys.keyOf(CoroutineScope.class), null));
   }
}
