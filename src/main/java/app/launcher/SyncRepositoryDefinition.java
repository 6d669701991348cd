package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class SyncRepositoryDefinition extends BaseFactory implements FactoryFunction {
    /**
     * One instance is shared because the factory holds no state; no field keeps per-call data.
     */
    public static final SyncRepositoryDefinition instance = new SyncRepositoryDefinition();

    public SyncRepositoryDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        ComponentScope scope2 = (ComponentScope) scope;
        ComponentContext p1 = (ComponentContext) _p;
        // Seven lookups, one per constructor parameter in order. Each type needs a binding in the
        // scope, and a bound value of another type fails the cast.
        return new SyncRepository(
                (AccountService) scope2.get(null, ClassKeys.of(AccountService.class), null),
                (Context) scope2.get(null, ClassKeys.of(Context.class), null),
                (SharedPreferences) scope2.get(null, ClassKeys.of(SharedPreferences.class), null),
                (SessionService) scope2.get(null, ClassKeys.of(SessionService.class), null),
                (ConnectionManager) scope2.get(null, ClassKeys.of(ConnectionManager.class), null),
                (NetworkMonitor) scope2.get(null, ClassKeys.of(NetworkMonitor.class), null),
                (ClockHost) scope2.get(null, ClassKeys.of(ClockHost.class), null));
    }
}
