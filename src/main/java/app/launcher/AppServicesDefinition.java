package app.launcher;

import android.content.Context;

public final class AppServicesDefinition extends BaseFactory implements FactoryFunction {
    public static final AppServicesDefinition instance = new AppServicesDefinition();

    public AppServicesDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        // Fails with ClassCastException unless scope is a ComponentScope.
        ComponentScope scope2 = (ComponentScope) scope;
        ComponentContext p1 = (ComponentContext) _p;
        // Twelve lookups, one per AppServices constructor parameter in order. Every listed type
        // needs a binding in the scope, and the explicit casts let the compiler reject a lookup
        // put in the wrong slot.
        return new AppServices(
                (Context) scope2.get(null, ClassKeys.of(Context.class), null),
                (DataSource) scope2.get(null, ClassKeys.of(DataSource.class), null),
                (ApiClient) scope2.get(null, ClassKeys.of(ApiClient.class), null),
                (Logger) scope2.get(null, ClassKeys.of(Logger.class), null),
                (CryptoHelper) scope2.get(null, ClassKeys.of(CryptoHelper.class), null),
                (AuthToken) scope2.get(null, ClassKeys.of(AuthToken.class), null),
                (SettingsStore) scope2.get(null, ClassKeys.of(SettingsStore.class), null),
                (ErrorReporter) scope2.get(null, ClassKeys.of(ErrorReporter.class), null),
                (ConnectivityChecker) scope2.get(null, ClassKeys.of(ConnectivityChecker.class), null),
                (LocaleProvider) scope2.get(null, ClassKeys.of(LocaleProvider.class), null),
                (SessionTracker) scope2.get(null, ClassKeys.of(SessionTracker.class), null),
                (Sink) scope2.get(null, ClassKeys.of(Sink.class), null));
    }
}
