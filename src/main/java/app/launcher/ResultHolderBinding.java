package app.launcher;

public final class ResultHolderBinding extends FunctionBase implements Function2 {
   public static final ResultHolderBinding INSTANCE = new ResultHolderBinding();

   public ResultHolderBinding() {
      super(2);
   }

   // Builds the instance from dependencies resolved in the scope.
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope)scopeArg;
      ExtraArgs params = (ExtraArgs)paramsArg;
      // The key comes from the nested ResultOptions.Option class, not from ResultOptions itself.
      return new ResultHolder((ResultOptions.Option)scope.resolve((ScopeFrame)null, TypeKeys.keyOf(ResultOptions.Option.class), (ParamsHandler)null));
   }
}
