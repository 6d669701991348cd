/*
 * Supplies a SyncRepository: invoke takes a Scope and a ParametersHolder, pulls seven
 * collaborators from the scope by class key, among them the Android Context and SharedPreferences,
 * and hands them to the constructor in the order it declares them.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import android.content.SharedPreferences;

public final class SyncRepositoryDefinition extends FunctionBase implements Function2 {
    public static final SyncRepositoryDefinition instance = new SyncRepositoryDefinition();

    public SyncRepositoryDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        Scope scope2 = (Scope) scope;
        ParametersHolder p1 = (ParametersHolder) _p;
        // Lookups run left to right, so if one lookup or cast throws, the later ones never run and
        // no SyncRepository is created.
        return new SyncRepository(
                (AccountService) scope2.get(null, TypeKeys.keyOf(AccountService.class), null),
                (Context) scope2.get(null, TypeKeys.keyOf(Context.class), null),
                (SharedPreferences) scope2.get(null, TypeKeys.keyOf(SharedPreferences.class), null),
                (SessionService) scope2.get(null, TypeKeys.keyOf(SessionService.class), null),
                (ConnectionManager) scope2.get(null, TypeKeys.keyOf(ConnectionManager.class), null),
                (NetworkMonitor) scope2.get(null, TypeKeys.keyOf(NetworkMonitor.class), null),
                (ClockHost) scope2.get(null, TypeKeys.keyOf(ClockHost.class), null));
    }
}
