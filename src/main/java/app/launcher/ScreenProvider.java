/*
 * A two-argument provider function that ignores both its scope and its parameters and returns a
 * new Screen on each call. INSTANCE is the shared copy.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Screen that the container serves under its key. */
public final class ScreenProvider extends FunctionBase implements Function2 {
    public static final ScreenProvider INSTANCE = new ScreenProvider();

    public ScreenProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Screen();
    }
}
