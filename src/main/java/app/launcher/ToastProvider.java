/*
 * A container factory that builds a DatabaseBundle from three dependencies fetched out of the
 * scope.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;

/** Builds the DatabaseBundle that the container serves under its key. */
public final class ToastProvider extends FunctionBase implements Function2 {
    public static final ToastProvider INSTANCE = new ToastProvider();

    public ToastProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Each get looks up by class key with no qualifier and no parameters. The arguments keep
        // the order LauncherScope, CryptoHelper, Database that the DatabaseBundle constructor
        // takes.
        return new DatabaseBundle(
                (LauncherScope) scope.get(null, TypeKeys.keyOf(LauncherScope.class), null),
                (CryptoHelper) scope.get(null, TypeKeys.keyOf(CryptoHelper.class), null),
                (Database) scope.get(null, TypeKeys.keyOf(Database.class), null));
    }
}
