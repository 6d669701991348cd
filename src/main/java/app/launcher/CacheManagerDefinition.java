/*
 * Creates a CacheManager from a scope: invoke casts the first argument to Scope, fetches the seven
 * constructor dependencies one by one by class key, and returns the new object as a plain Object.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;

public final class CacheManagerDefinition extends FunctionBase implements Function2 {
    public static final CacheManagerDefinition instance = new CacheManagerDefinition();

    public CacheManagerDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        // Input that is not a Scope fails this cast.
        Scope scope2 = (Scope) scope;
        // A null _p passes this cast, but a non-null value of another type throws
        // ClassCastException.
        ParametersHolder p1 = (ParametersHolder) _p;
        // Each lookup result is cast to its parameter type, so a scope entry of the wrong type
        // fails with ClassCastException before the constructor runs.
        return new CacheManager(
                (SharedPreferences) scope2.get(null, TypeKeys.keyOf(SharedPreferences.class), null),
                (ConfigService) scope2.get(null, TypeKeys.keyOf(ConfigService.class), null),
                (Database2) scope2.get(null, TypeKeys.keyOf(Database2.class), null),
                (SessionService) scope2.get(null, TypeKeys.keyOf(SessionService.class), null),
                (DownloadQueue) scope2.get(null, TypeKeys.keyOf(DownloadQueue.class), null),
                (ThemeProvider) scope2.get(null, TypeKeys.keyOf(ThemeProvider.class), null),
                (AccountService) scope2.get(null, TypeKeys.keyOf(AccountService.class), null));
    }
}
