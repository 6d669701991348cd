/*
 * Koin definition that ignores its scope and parameters and returns a new Network on every call;
 * INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Network that the container serves under its key. */
public final class NetworkProvider extends FunctionBase implements Function2 {
    public static final NetworkProvider INSTANCE = new NetworkProvider();

    public NetworkProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Network();
    }
}
