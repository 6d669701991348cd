package app.launcher;

/**
 * Definition lambda: resolves the dependencies from the given scope
 * and builds a SecondaryStore.
 */
public final class SecondaryStoreFactory extends FunctionBase implements Function2 {
    public static final SecondaryStoreFactory INSTANCE = new SecondaryStoreFactory();
    public SecondaryStoreFactory() { super(2); }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ExtraArgs it = (ExtraArgs) parametersObject;
        // Arguments are evaluated left to right, so CoroutineScope is resolved before BackupType.
        // The order must match the SecondaryStore constructor.
        return new SecondaryStore(((CoroutineScope) scope.resolve(null, TypeKeys.keyFor(CoroutineScope.class), null)), ((BackupType) scope.resolve(null, TypeKeys.keyFor(BackupType.class), null)));
    }
}
