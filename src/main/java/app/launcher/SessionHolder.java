/*
 * Stateless factory: invoke ignores both arguments and returns a new LogSink on every call, and
 * INSTANCE is one shared factory.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the LogSink that the container serves under its key. */
public final class SessionHolder extends FunctionBase implements Function2 {
    public static final SessionHolder INSTANCE = new SessionHolder();

    public SessionHolder() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new LogSink();
    }
}
