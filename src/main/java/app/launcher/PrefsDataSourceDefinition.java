/*
 * Produces a PrefsDataSource by resolving its four dependencies from the given scope, keyed by
 * class, in constructor order.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;

public final class PrefsDataSourceDefinition extends FunctionBase implements Function2 {
    public static final PrefsDataSourceDefinition instance = new PrefsDataSourceDefinition();

    public PrefsDataSourceDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        // A scope argument of any other type throws ClassCastException here, before any lookup
        // runs.
        Scope scope2 = (Scope) scope;
        // A null _p passes this cast, but a non-null value of another type throws
        // ClassCastException.
        ParametersHolder p1 = (ParametersHolder) _p;
        return new PrefsDataSource(
                (SharedPreferences) scope2.get(null, TypeKeys.keyOf(SharedPreferences.class), null),
                (SessionService) scope2.get(null, TypeKeys.keyOf(SessionService.class), null),
                (SearchNavigator) scope2.get(null, TypeKeys.keyOf(SearchNavigator.class), null),
                (LoggerService) scope2.get(null, TypeKeys.keyOf(LoggerService.class), null));
    }
}
