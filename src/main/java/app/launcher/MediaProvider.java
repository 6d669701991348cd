/*
 * Koin definition that ignores its scope and parameters and returns a new Media on every call;
 * INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Media that the container serves under its key. */
public final class MediaProvider extends FunctionBase implements Function2 {
    public static final MediaProvider INSTANCE = new MediaProvider();

    public MediaProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Media();
    }
}
