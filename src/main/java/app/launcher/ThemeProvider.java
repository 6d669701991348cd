/*
 * A two-argument factory that the container calls with a scope and parameters; it ignores both and
 * returns a new Theme on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Theme that the container serves under its key. */
public final class ThemeProvider extends FunctionBase implements Function2 {
    public static final ThemeProvider INSTANCE = new ThemeProvider();

    public ThemeProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Theme();
    }
}
