/*
 * Koin definition that ignores its scope and parameters and returns a new Logger on every call;
 * INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Logger that the container serves under its key. */
public final class LoggerProvider extends FunctionBase implements Function2 {
    public static final LoggerProvider INSTANCE = new LoggerProvider();

    public LoggerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Logger();
    }
}
