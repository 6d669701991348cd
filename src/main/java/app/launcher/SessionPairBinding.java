package app.launcher;

/**
 * Declares no fields of its own, so the single INSTANCE can serve every call.
 */
public final class SessionPairBinding extends FunctionBase implements Function2 {
   public static final SessionPairBinding INSTANCE = new SessionPairBinding();

   public SessionPairBinding() {
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ExtraArgs params = (ExtraArgs)paramsArg;
      // Java evaluates arguments left to right, so AuthType is resolved before AnalyticsTracker.
      return new SyncProvider((AuthType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(AuthType.class), (ParamsHandler)null), (AnalyticsTracker)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(AnalyticsTracker.class), (ParamsHandler)null));
   }
}
