/*
 * A stateless two-argument factory shared through INSTANCE; every call ignores both arguments and
 * returns a new Wifi.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Wifi that the container serves under its key. */
public final class WifiProvider extends FunctionBase implements Function2 {
    public static final WifiProvider INSTANCE = new WifiProvider();

    public WifiProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Wifi();
    }
}
