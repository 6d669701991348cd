/*
 * The container's factory for Brightness. invoke ignores both of its arguments and builds a new
 * Brightness on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Brightness that the container serves under its key. */
public final class BrightnessProvider extends FunctionBase implements Function2 {
    public static final BrightnessProvider INSTANCE = new BrightnessProvider();

    public BrightnessProvider() {
        // 2 is the function's arity, matching Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Brightness();
    }
}
