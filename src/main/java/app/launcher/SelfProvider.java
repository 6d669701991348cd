/*
 * A two-argument provider function that ignores both its scope and its parameters and returns a
 * new Origin on each call. INSTANCE is the shared copy.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Origin that the container serves under its key. */
public final class SelfProvider extends FunctionBase implements Function2 {
    public static final SelfProvider INSTANCE = new SelfProvider();

    public SelfProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Origin();
    }
}
