/*
 * Supplies the container with a Haptic. Each invoke ignores both of its arguments and returns a
 * new instance, so no two calls share one.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Haptic that the container serves under its key. */
public final class HapticProvider extends FunctionBase implements Function2 {
    public static final HapticProvider INSTANCE = new HapticProvider();

    public HapticProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Haptic();
    }
}
