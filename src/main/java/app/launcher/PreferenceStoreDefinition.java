package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;

public final class PreferenceStoreDefinition extends FunctionBase implements Function2 {
    public static final PreferenceStoreDefinition instance = new PreferenceStoreDefinition();

    public PreferenceStoreDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        // Throws ClassCastException unless scope is a Scope.
        Scope scope2 = (Scope) scope;
        ParametersHolder p1 = (ParametersHolder) _p;
        // Builds PreferenceStore2. Each lookup's key type must match both its cast and the
        // constructor slot it fills.
        return new PreferenceStore2(
                (AccountStore) scope2.get(null, TypeKeys.keyOf(AccountStore.class), null),
                (Sink) scope2.get(null, TypeKeys.keyOf(Sink.class), null),
                (SharedPreferences) scope2.get(null, TypeKeys.keyOf(SharedPreferences.class), null));
    }
}
