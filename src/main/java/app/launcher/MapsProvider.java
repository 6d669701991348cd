/*
 * Koin definition that ignores its scope and parameters and returns a new ImageService on every
 * call; INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the ImageService that the container serves under its key. */
public final class MapsProvider extends FunctionBase implements Function2 {
    public static final MapsProvider INSTANCE = new MapsProvider();

    public MapsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new ImageService();
    }
}
