/*
 * INSTANCE can be shared because the factory holds no state. invoke ignores both of its arguments
 * and builds a fresh LazyValueHolder on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the LazyValueHolder that the container serves under its key. */
public final class SocketProvider extends FunctionBase implements Function2 {
    public static final SocketProvider INSTANCE = new SocketProvider();

    public SocketProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new LazyValueHolder();
    }
}
