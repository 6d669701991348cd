/*
 * Builds a SettingsRepo by resolving its four constructor dependencies from the given Scope, each
 * keyed by class with a null qualifier and null parameters. RequestInterceptor and CryptoHelper
 * are the same keys that other factories here also resolve.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

/** Creates a SettingsRepo from the dependencies held by the scope. */
public final class SettingsFactory extends FunctionBase implements Function2 {

    /**
     * The factory is stateless, so one shared instance is enough.
     */
    public static final SettingsFactory instance = new SettingsFactory();

    public SettingsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Scope scope = (Scope)arg;
        ParametersHolder parameters = (ParametersHolder)arg2;
        // The arguments resolve left to right, from SettingsStore to PrefsDataSource.
        return new SettingsRepo(
                (SettingsStore)scope.get(null, TypeKeys.keyOf(SettingsStore.class), null),
                (RequestInterceptor)scope.get(null, TypeKeys.keyOf(RequestInterceptor.class), null),
                (CryptoHelper)scope.get(null, TypeKeys.keyOf(CryptoHelper.class), null),
                (PrefsDataSource)scope.get(null, TypeKeys.keyOf(PrefsDataSource.class), null));
    }
}
