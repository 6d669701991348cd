/*
 * Builds a PreferenceStore from a coroutine scope, key store, crypto helper, device id source and
 * shared preferences, each fetched from the Scope by class key, with no instance fields carried
 * between calls.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;

/**
 * Definition lambda: resolves the dependencies from the given scope
 * and builds a PreferenceStore.
 */
public final class PreferenceStoreFactory extends FunctionBase implements Function2 {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();
    /**
     * The 2 matches the two parameters of the Function2 invoke.
     */
    public PreferenceStoreFactory() { super(2); }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        // The five lookups run left to right in constructor order, and each cast throws if the
        // returned object has another type.
        return new PreferenceStore(((CoroutineScope) scope.get(null, TypeKeys.keyOf(CoroutineScope.class), null)), ((KeyStoreType) scope.get(null, TypeKeys.keyOf(KeyStoreType.class), null)), ((CryptoHelper) scope.get(null, TypeKeys.keyOf(CryptoHelper.class), null)), ((DeviceIdType) scope.get(null, TypeKeys.keyOf(DeviceIdType.class), null)), ((SharedPreferences) scope.get(null, TypeKeys.keyOf(SharedPreferences.class), null)));
    }
}
