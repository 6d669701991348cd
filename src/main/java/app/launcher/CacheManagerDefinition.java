package app.launcher;

import android.content.SharedPreferences;

public final class CacheManagerDefinition extends BaseFactory implements FactoryFunction {
    public static final CacheManagerDefinition instance = new CacheManagerDefinition();

    public CacheManagerDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        // Input that is not a ComponentScope fails this cast.
        ComponentScope scope2 = (ComponentScope) scope;
        ComponentContext p1 = (ComponentContext) _p;
        // Seven lookups in constructor parameter order. SharedPreferences, SessionService and
        // AccountService are also requested by other definitions, so each call gets whatever the
        // scope returns for those keys.
        return new CacheManager(
                (SharedPreferences) scope2.get(null, ClassKeys.of(SharedPreferences.class), null),
                (ConfigService) scope2.get(null, ClassKeys.of(ConfigService.class), null),
                (Database2) scope2.get(null, ClassKeys.of(Database2.class), null),
                (SessionService) scope2.get(null, ClassKeys.of(SessionService.class), null),
                (DownloadQueue) scope2.get(null, ClassKeys.of(DownloadQueue.class), null),
                (ThemeProvider) scope2.get(null, ClassKeys.of(ThemeProvider.class), null),
                (AccountService) scope2.get(null, ClassKeys.of(AccountService.class), null));
    }
}
