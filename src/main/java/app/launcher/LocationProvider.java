/*
 * Koin definition that ignores its scope and parameters and returns a new Location on every call;
 * INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Location that the container serves under its key. */
public final class LocationProvider extends FunctionBase implements Function2 {
    public static final LocationProvider INSTANCE = new LocationProvider();

    public LocationProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Location();
    }
}
