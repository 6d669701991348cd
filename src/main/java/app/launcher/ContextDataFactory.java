package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Definition lambda: resolves the dependencies from the given scope
 * and builds a ContextData.
 */
public final class ContextDataFactory extends FunctionBase implements Function2 {
    /**
     * The class has no fields, so one shared instance serves every call.
     */
    public static final ContextDataFactory INSTANCE = new ContextDataFactory();
    public ContextDataFactory() { super(2); }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ExtraArgs it = (ExtraArgs) parametersObject;
        // Java evaluates the thirteen arguments left to right, so resolution follows this order.
        // Each cast throws ClassCastException if the scope returns another type, and the positions
        // must match the ContextData constructor.
        return new ContextData(((Context) scope.resolve(null, TypeKeys.keyFor(Context.class), null)), ((SharedPreferences) scope.resolve(null, TypeKeys.keyFor(SharedPreferences.class), null)), ((EventBusType) scope.resolve(null, TypeKeys.keyFor(EventBusType.class), null)), ((Clock) scope.resolve(null, TypeKeys.keyFor(Clock.class), null)), ((RepositoryType) scope.resolve(null, TypeKeys.keyFor(RepositoryType.class), null)), ((MigrationType) scope.resolve(null, TypeKeys.keyFor(MigrationType.class), null)), ((SelectionCallbacks) scope.resolve(null, TypeKeys.keyFor(SelectionCallbacks.class), null)), ((AuthType) scope.resolve(null, TypeKeys.keyFor(AuthType.class), null)), ((Config) scope.resolve(null, TypeKeys.keyFor(Config.class), null)), ((AnalyticsType) scope.resolve(null, TypeKeys.keyFor(AnalyticsType.class), null)), ((NetworkType) scope.resolve(null, TypeKeys.keyFor(NetworkType.class), null)), ((LocationHelper) scope.resolve(null, TypeKeys.keyFor(LocationHelper.class), null)), ((ThemeType) scope.resolve(null, TypeKeys.keyFor(ThemeType.class), null)));
    }
}
