package app.launcher;

import android.content.SharedPreferences;

public final class PrefsDataSourceDefinition extends BaseFactory implements FactoryFunction {
    /**
     * The factory holds no state, so one instance serves every call.
     */
    public static final PrefsDataSourceDefinition instance = new PrefsDataSourceDefinition();

    public PrefsDataSourceDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        ComponentScope scope2 = (ComponentScope) scope;
        ComponentContext p1 = (ComponentContext) _p;
        // Four dependencies are resolved in constructor order. Changing the PrefsDataSource
        // signature means reordering these lookups to match.
        return new PrefsDataSource(
                (SharedPreferences) scope2.get(null, ClassKeys.of(SharedPreferences.class), null),
                (SessionService) scope2.get(null, ClassKeys.of(SessionService.class), null),
                (SearchNavigator) scope2.get(null, ClassKeys.of(SearchNavigator.class), null),
                (LoggerService) scope2.get(null, ClassKeys.of(LoggerService.class), null));
    }
}
