/*
 * Koin definition that ignores its scope and parameters and returns a new Map on every call;
 * INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Map that the container serves under its key. */
public final class MapProvider extends FunctionBase implements Function2 {
    public static final MapProvider INSTANCE = new MapProvider();

    public MapProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Map();
    }
}
