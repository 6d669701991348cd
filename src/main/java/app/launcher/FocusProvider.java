/*
 * Supplies the container with a Focus. Each invoke ignores its scope and parameter arguments and
 * returns a new instance, so no two calls share one.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Focus that the container serves under its key. */
public final class FocusProvider extends FunctionBase implements Function2 {
    public static final FocusProvider INSTANCE = new FocusProvider();

    public FocusProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Focus();
    }
}
