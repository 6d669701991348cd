/*
 * Container factory: invoke ignores its two arguments and returns a new Scheduler on each call, so
 * no instance is shared.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Scheduler that the container serves under its key. */
public final class ClockFactory extends FunctionBase implements Function2 {
    public static final ClockFactory INSTANCE = new ClockFactory();

    public ClockFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Scheduler();
    }
}
