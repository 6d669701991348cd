/*
 * A stateless two-argument factory that ignores both arguments and returns a new Layout on every
 * call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Layout that the container serves under its key. */
public final class LayoutProvider extends FunctionBase implements Function2 {
    public static final LayoutProvider INSTANCE = new LayoutProvider();

    public LayoutProvider() {
        // 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Layout();
    }
}
