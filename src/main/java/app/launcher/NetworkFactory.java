/*
 * Koin definition that ignores its scope and parameters and returns a new Broadcaster on every
 * call; INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Broadcaster that the container serves under its key. */
public final class NetworkFactory extends FunctionBase implements Function2 {
    public static final NetworkFactory INSTANCE = new NetworkFactory();

    public NetworkFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Broadcaster();
    }
}
