/*
 * Builds a new ConfigProvider on each invoke call by fetching a registry, an analytics tracker and
 * a token from the given scope and passing them to the constructor in that order. The class holds
 * no fields, so the single shared INSTANCE can serve every call without carrying state between
 * them.
 */
package app.launcher;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

public final class ConfigProviderFactory extends FunctionBase implements Function2 {
   public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

   public ConfigProviderFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      // These casts throw ClassCastException unless the caller passes a Scope and an ParametersHolder.
      Scope scope = (Scope)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Registries.Registry registry = (Registries.Registry)scope.get(null, TypeKeys.keyOf(Registries.Registry.class), null);
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(null, TypeKeys.keyOf(AnalyticsTracker.class), null);
      Token token = (Token)scope.get(null, TypeKeys.keyOf(Token.class), null);
      return new ConfigProvider(registry, analyticsTracker, token);
   }
}
