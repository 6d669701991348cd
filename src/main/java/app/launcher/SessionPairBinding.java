/*
 * Builds a SyncProvider from an AuthType and an AnalyticsTracker, both looked up in the scope that
 * invoke receives as its first argument.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class SessionPairBinding extends FunctionBase implements Function2 {
   public static final SessionPairBinding INSTANCE = new SessionPairBinding();

   public SessionPairBinding() {
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      // AuthType is resolved before AnalyticsTracker, in the order the SyncProvider constructor
      // takes them.
      return new SyncProvider((AuthType)scope.get(null, TypeKeys.keyOf(AuthType.class), null), (AnalyticsTracker)scope.get(null, TypeKeys.keyOf(AnalyticsTracker.class), null));
   }
}
