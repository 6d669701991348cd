/*
 * Koin definition that ignores its scope and parameters and returns a new Nav on every call;
 * INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Nav that the container serves under its key. */
public final class NavProvider extends FunctionBase implements Function2 {
    public static final NavProvider INSTANCE = new NavProvider();

    public NavProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Nav();
    }
}
