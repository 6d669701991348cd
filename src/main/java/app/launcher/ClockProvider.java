/*
 * Container factory: both arguments are ignored, and each invoke returns a new Clock that looks up
 * its Context itself.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Clock that the container serves under its key. */
public final class ClockProvider extends FunctionBase implements Function2 {
    public static final ClockProvider INSTANCE = new ClockProvider();

    public ClockProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Clock();
    }
}
