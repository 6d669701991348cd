/*
 * Builds an AuthStore from four class-keyed lookups in the given Scope, including the Android
 * SharedPreferences bound there. The first invoke argument must be a Scope and the second a
 * ParametersHolder.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;

/** Creates an AuthStore from the dependencies held by the scope. */
public final class PreferencesFactory extends FunctionBase implements Function2 {

    /**
     * The factory is stateless, so this single instance can be reused for each creation.
     */
    public static final PreferencesFactory instance = new PreferencesFactory();

    public PreferencesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Scope scope = (Scope)arg;
        ParametersHolder parameters = (ParametersHolder)arg2;
        // The arguments resolve left to right, with AuthType first and AnalyticsType last.
        return new AuthStore(
                (AuthType)scope.get(null, TypeKeys.keyOf(AuthType.class), null),
                (RequestInterceptor)scope.get(null, TypeKeys.keyOf(RequestInterceptor.class), null),
                (SharedPreferences)scope.get(null, TypeKeys.keyOf(SharedPreferences.class), null),
                (AnalyticsType)scope.get(null, TypeKeys.keyOf(AnalyticsType.class), null));
    }
}
