package app.launcher;

import android.content.SharedPreferences;

public final class PreferenceStoreDefinition extends BaseFactory implements FactoryFunction {
    public static final PreferenceStoreDefinition instance = new PreferenceStoreDefinition();

    public PreferenceStoreDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        // Throws ClassCastException unless scope is a ComponentScope.
        ComponentScope scope2 = (ComponentScope) scope;
        ComponentContext p1 = (ComponentContext) _p;
        // Builds PreferenceStore2. Each lookup's key type must match both its cast and the
        // constructor slot it fills.
        return new PreferenceStore2(
                (AccountStore) scope2.get(null, ClassKeys.of(AccountStore.class), null),
                (Sink) scope2.get(null, ClassKeys.of(Sink.class), null),
                (SharedPreferences) scope2.get(null, ClassKeys.of(SharedPreferences.class), null));
    }
}
