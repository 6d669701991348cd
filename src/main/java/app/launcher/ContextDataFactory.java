/*
 * Builds a ContextData from thirteen values, each fetched from a Scope by its class key, so the
 * scope decides which Context, preferences, clock and other services the object receives.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Definition lambda: resolves the dependencies from the given scope
 * and builds a ContextData.
 */
public final class ContextDataFactory extends FunctionBase implements Function2 {
    public static final ContextDataFactory INSTANCE = new ContextDataFactory();
    /**
     * The 2 passed up matches the two arguments that invoke takes.
     */
    public ContextDataFactory() { super(2); }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        // Either cast throws ClassCastException when the caller passes an object of another type,
        // while null passes both casts.
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        // Java evaluates arguments left to right, so the thirteen lookups run in constructor
        // order. Each result is cast to the parameter type, and a lookup that returns another type
        // throws here.
        return new ContextData(((Context) scope.get(null, TypeKeys.keyOf(Context.class), null)), ((SharedPreferences) scope.get(null, TypeKeys.keyOf(SharedPreferences.class), null)), ((EventBusType) scope.get(null, TypeKeys.keyOf(EventBusType.class), null)), ((Clock) scope.get(null, TypeKeys.keyOf(Clock.class), null)), ((RepositoryType) scope.get(null, TypeKeys.keyOf(RepositoryType.class), null)), ((MigrationType) scope.get(null, TypeKeys.keyOf(MigrationType.class), null)), ((SelectionCallbacks) scope.get(null, TypeKeys.keyOf(SelectionCallbacks.class), null)), ((AuthType) scope.get(null, TypeKeys.keyOf(AuthType.class), null)), ((Config) scope.get(null, TypeKeys.keyOf(Config.class), null)), ((AnalyticsType) scope.get(null, TypeKeys.keyOf(AnalyticsType.class), null)), ((NetworkType) scope.get(null, TypeKeys.keyOf(NetworkType.class), null)), ((LocationHelper) scope.get(null, TypeKeys.keyOf(LocationHelper.class), null)), ((ThemeType) scope.get(null, TypeKeys.keyOf(ThemeType.class), null)));
    }
}
