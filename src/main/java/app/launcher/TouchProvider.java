/*
 * A two-argument factory that the container calls with a scope and parameters; it ignores both and
 * returns a new Touch on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Touch that the container serves under its key. */
public final class TouchProvider extends FunctionBase implements Function2 {
    public static final TouchProvider INSTANCE = new TouchProvider();

    public TouchProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Touch();
    }
}
