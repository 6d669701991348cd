/*
 * Builds an AnalyticsTracker by resolving twelve dependencies from the given Scope, each looked up
 * by its class key with a null qualifier and null parameters. It is used as a two-argument
 * function: the first argument must be a Scope and the second a ParametersHolder, and any other
 * type fails the cast with a ClassCastException.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;

import dralalio.launcher.savesystem.Database;

/** Creates an AnalyticsTracker from the dependencies held by the scope. */
public final class CacheServiceFactory extends FunctionBase implements Function2 {

    /**
     * The factory holds no state, so this one shared instance can be handed out wherever the
     * function is needed.
     */
    public static final CacheServiceFactory instance = new CacheServiceFactory();

    public CacheServiceFactory() {
        // An arity of 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Scope scope = (Scope)arg;
        ParametersHolder parameters = (ParametersHolder)arg2;
        // Java evaluates constructor arguments left to right, so the scope lookups run in
        // parameter order, from CacheStore through AnalyticsType.
        return new AnalyticsTracker(
                (CacheStore)scope.get(null, TypeKeys.keyOf(CacheStore.class), null),
                (Database)scope.get(null, TypeKeys.keyOf(Database.class), null),
                (SelectionCallbacks)scope.get(null, TypeKeys.keyOf(SelectionCallbacks.class), null),
                (Context)scope.get(null, TypeKeys.keyOf(Context.class), null),
                (MapperType)scope.get(null, TypeKeys.keyOf(MapperType.class), null),
                (NetworkType)scope.get(null, TypeKeys.keyOf(NetworkType.class), null),
                (Config)scope.get(null, TypeKeys.keyOf(Config.class), null),
                (CacheType)scope.get(null, TypeKeys.keyOf(CacheType.class), null),
                (CryptoHelper)scope.get(null, TypeKeys.keyOf(CryptoHelper.class), null),
                (ClockSource)scope.get(null, TypeKeys.keyOf(ClockSource.class), null),
                (Token)scope.get(null, TypeKeys.keyOf(Token.class), null),
                (AnalyticsType)scope.get(null, TypeKeys.keyOf(AnalyticsType.class), null));
    }
}
