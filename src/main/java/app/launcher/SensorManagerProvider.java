/*
 * A two-argument provider function that ignores both its scope and its parameters and returns a
 * new SensorManager on each call. INSTANCE is the shared copy.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the SensorManager that the container serves under its key. */
public final class SensorManagerProvider extends FunctionBase implements Function2 {
    public static final SensorManagerProvider INSTANCE = new SensorManagerProvider();

    public SensorManagerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new SensorManager();
    }
}
