package app.launcher;

public final class PairProvider extends FunctionBase implements Function2 {
    public static final PairProvider instance = new PairProvider();

    public PairProvider() {
        super(2);
    }

    @Override
    public final Object create(Object scope, Object args) {
        // Scope must be a Scope. RepositoryCache receives FragmentArgs then Cache, in its
        // constructor's order.
        Scope componentScope = (Scope) scope;
        ExtraArgs extraArgs = (ExtraArgs) args;
        return new RepositoryCache((FragmentArgs) componentScope.get(null, TypeKeys.keyOf(FragmentArgs.class), null),
                (Cache) componentScope.get(null, TypeKeys.keyOf(Cache.class), null));
    }
}
