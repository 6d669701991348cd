/*
 * Supplies the container with a Gesture. Each invoke ignores both of its arguments and returns a
 * new instance, so no two calls share one.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Gesture that the container serves under its key. */
public final class GestureProvider extends FunctionBase implements Function2 {
    public static final GestureProvider INSTANCE = new GestureProvider();

    public GestureProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Gesture();
    }
}
