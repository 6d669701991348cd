/*
 * A two-argument provider function that ignores both its scope and its parameters and returns a
 * new Sensor on each call. INSTANCE is the shared copy.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Sensor that the container serves under its key. */
public final class SensorProvider extends FunctionBase implements Function2 {
    public static final SensorProvider INSTANCE = new SensorProvider();

    public SensorProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Sensor();
    }
}
