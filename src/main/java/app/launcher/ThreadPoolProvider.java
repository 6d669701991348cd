/*
 * A two-argument factory that the container calls with a scope and parameters; it ignores both and
 * returns a new ThreadPool on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the ThreadPool that the container serves under its key. */
public final class ThreadPoolProvider extends FunctionBase implements Function2 {
    public static final ThreadPoolProvider INSTANCE = new ThreadPoolProvider();

    public ThreadPoolProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new ThreadPool();
    }
}
