/*
 * Builds an AppServices object for a dependency scope: invoke casts its two arguments, looks up
 * each of the twelve constructor dependencies from the scope by class key and passes them directly
 * to the constructor. It keeps no state between calls, so the shared instance can be reused.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;

public final class AppServicesDefinition extends FunctionBase implements Function2 {
    public static final AppServicesDefinition instance = new AppServicesDefinition();

    /**
     * The 2 given to FunctionBase equals the number of arguments invoke takes.
     */
    public AppServicesDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        // Fails with ClassCastException unless scope is a Scope.
        Scope scope2 = (Scope) scope;
        ParametersHolder p1 = (ParametersHolder) _p;
        // Arguments are evaluated left to right, so the lookups run in the listed order; if one
        // throws, the later ones are skipped and nothing is built.
        return new AppServices(
                (Context) scope2.get(null, TypeKeys.keyOf(Context.class), null),
                (DataSource) scope2.get(null, TypeKeys.keyOf(DataSource.class), null),
                (ApiClient) scope2.get(null, TypeKeys.keyOf(ApiClient.class), null),
                (Logger) scope2.get(null, TypeKeys.keyOf(Logger.class), null),
                (CryptoHelper) scope2.get(null, TypeKeys.keyOf(CryptoHelper.class), null),
                (AuthToken) scope2.get(null, TypeKeys.keyOf(AuthToken.class), null),
                (SettingsStore) scope2.get(null, TypeKeys.keyOf(SettingsStore.class), null),
                (ErrorReporter) scope2.get(null, TypeKeys.keyOf(ErrorReporter.class), null),
                (ConnectivityChecker) scope2.get(null, TypeKeys.keyOf(ConnectivityChecker.class), null),
                (LocaleProvider) scope2.get(null, TypeKeys.keyOf(LocaleProvider.class), null),
                (SessionTracker) scope2.get(null, TypeKeys.keyOf(SessionTracker.class), null),
                (Sink) scope2.get(null, TypeKeys.keyOf(Sink.class), null));
    }
}
