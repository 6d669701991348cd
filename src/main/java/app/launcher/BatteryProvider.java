/*
 * The container's factory for Battery. invoke ignores both of its arguments and builds a new
 * Battery on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Battery that the container serves under its key. */
public final class BatteryProvider extends FunctionBase implements Function2 {
    public static final BatteryProvider INSTANCE = new BatteryProvider();

    public BatteryProvider() {
        // 2 is the function's arity, matching Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Battery();
    }
}
