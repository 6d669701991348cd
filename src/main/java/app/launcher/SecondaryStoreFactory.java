/*
 * Builds a SecondaryStore from the coroutine scope and backup service found in a Scope, looked up
 * by class key, with no instance fields kept between calls.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;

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
        ParametersHolder it = (ParametersHolder) parametersObject;
        // The CoroutineScope is resolved before the BackupType, and each result must match its
        // cast or this throws ClassCastException.
        return new SecondaryStore(((CoroutineScope) scope.get(null, TypeKeys.keyOf(CoroutineScope.class), null)), ((BackupType) scope.get(null, TypeKeys.keyOf(BackupType.class), null)));
    }
}
