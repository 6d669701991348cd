/*
 * INSTANCE can be shared because the factory holds no state. invoke ignores both of its arguments
 * and returns a new Swipe on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Swipe that the container serves under its key. */
public final class SwipeProvider extends FunctionBase implements Function2 {
    public static final SwipeProvider INSTANCE = new SwipeProvider();

    public SwipeProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Swipe();
    }
}
