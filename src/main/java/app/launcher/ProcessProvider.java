/*
 * Builds a new LauncherDependencies on each call by asking the Scope it is handed for five
 * dependencies, each found by its type key.
 */
package app.launcher;

import android.content.SharedPreferences;
import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/** Builds the LauncherDependencies that the container serves under its key. */
public final class ProcessProvider extends FunctionBase implements Function2 {
    public static final ProcessProvider INSTANCE = new ProcessProvider();

    public ProcessProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        // The first argument must be a Scope, or this cast throws ClassCastException; the
        // parameters argument is never read.
        Scope scope = (Scope) scopeArg;
        // The lookups run in constructor-argument order (coroutine scope, CryptoHelper, Database,
        // SharedPreferences, CacheType), so a lookup that throws stops the build before any later
        // one runs.
        return new LauncherDependencies(
                (CoroutineScope) scope.get(null, TypeKeys.keyOf(CoroutineScope.class), null),
                (CryptoHelper) scope.get(null, TypeKeys.keyOf(CryptoHelper.class), null),
                (Database) scope.get(null, TypeKeys.keyOf(Database.class), null),
                (SharedPreferences) scope.get(null, TypeKeys.keyOf(SharedPreferences.class), null),
                (CacheType) scope.get(null, TypeKeys.keyOf(CacheType.class), null));
    }
}
