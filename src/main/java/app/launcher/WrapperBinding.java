package app.launcher;

public final class WrapperBinding extends FunctionBase implements Function2 {
   public static final WrapperBinding INSTANCE = new WrapperBinding();

   public WrapperBinding() {
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      // Throws ClassCastException if scopeArg is not a Scope.
      Scope scope = (Scope)scopeArg;
      ExtraArgs params = (ExtraArgs)paramsArg;
      // Produces a BackupType built around the resolved WrapperService.
      return new BackupType((WrapperService)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(WrapperService.class), (ParamsHandler)null));
   }
}
