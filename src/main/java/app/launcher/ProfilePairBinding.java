package app.launcher;

public final class ProfilePairBinding extends FunctionBase implements Function2 {
   public static final ProfilePairBinding INSTANCE = new ProfilePairBinding();

   public ProfilePairBinding() {
      // The 2 matches the two arguments that invoke takes.
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ExtraArgs params = (ExtraArgs)paramsArg;
      // A result of the wrong type throws ClassCastException at its cast, while a null result
      // passes the cast unchanged.
      return new Notifier((CacheType)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(CacheType.class), (ParamsHandler)null), (CoroutineScope)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(CoroutineScope.class), (ParamsHandler)null));
   }
}
