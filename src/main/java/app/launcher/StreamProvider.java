/*
 * INSTANCE can be shared because the factory holds no state. invoke ignores both of its arguments
 * and returns a new Stream on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Stream that the container serves under its key. */
public final class StreamProvider extends FunctionBase implements Function2 {
    public static final StreamProvider INSTANCE = new StreamProvider();

    public StreamProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Stream();
    }
}
