package app.launcher;

import app.launcher.dI4W3QLt987izLgAb59ktMO0U3;

public final class ConfigProviderFactory extends FunctionBase implements dI4W3QLt987izLgAb59ktMO0U3 {
   public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

   public ConfigProviderFactory() {
      super(2);
   }

   @Override
   public final Object f8jpVSO0ndn(Object scopeArg, Object paramsArg) {
      // These casts throw ClassCastException unless the caller passes a Scope and an ExtraArgs.
      Scope scope = (Scope)scopeArg;
      ExtraArgs params = (ExtraArgs)paramsArg;
      Registries.Registry registry = (Registries.Registry)scope.get(null, TypeKeys.of(Registries.Registry.class), null);
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(null, TypeKeys.of(AnalyticsTracker.class), null);
      Token token = (Token)scope.get(null, TypeKeys.of(Token.class), null);
      // The constructor takes its arguments by position: registry, tracker, then token.
      return new ConfigProvider(registry, analyticsTracker, token);
   }
}
