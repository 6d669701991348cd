/*
 * The container's factory for Bluetooth. invoke ignores both of its arguments and builds a new
 * Bluetooth on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Bluetooth that the container serves under its key. */
public final class BluetoothProvider extends FunctionBase implements Function2 {
    public static final BluetoothProvider instance = new BluetoothProvider();

    public BluetoothProvider() {
        // 2 is the function's arity, matching Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Bluetooth();
    }
}
