/*
 * A two-argument factory that the container calls with a scope and parameters; it ignores both and
 * returns a new Threading on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Threading that the container serves under its key. */
public final class ThreadProvider extends FunctionBase implements Function2 {
    public static final ThreadProvider INSTANCE = new ThreadProvider();

    public ThreadProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Threading();
    }
}
