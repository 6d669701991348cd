package app.launcher;

import android.content.SharedPreferences;

/**
 * Definition lambda: resolves the dependencies from the given scope
 * and builds a PreferenceStore.
 */
public final class PreferenceStoreFactory extends FunctionBase implements Function2 {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();
    public PreferenceStoreFactory() { super(2); }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ExtraArgs it = (ExtraArgs) parametersObject;
        // Java evaluates arguments left to right, so the five dependencies are resolved in the
        // listed order. Their positions must match the PreferenceStore constructor.
        return new PreferenceStore(((CoroutineScope) scope.resolve(null, TypeKeys.keyFor(CoroutineScope.class), null)), ((KeyStoreType) scope.resolve(null, TypeKeys.keyFor(KeyStoreType.class), null)), ((CryptoHelper) scope.resolve(null, TypeKeys.keyFor(CryptoHelper.class), null)), ((DeviceIdType) scope.resolve(null, TypeKeys.keyFor(DeviceIdType.class), null)), ((SharedPreferences) scope.resolve(null, TypeKeys.keyFor(SharedPreferences.class), null)));
    }
}
