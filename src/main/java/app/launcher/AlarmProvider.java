/*
 * Factory function for the container. invoke ignores its scope and parameter arguments and returns
 * a new Alarm on every call, and INSTANCE is the shared function object.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Alarm that the container serves under its key. */
public final class AlarmProvider extends FunctionBase implements Function2 {
    public static final AlarmProvider INSTANCE = new AlarmProvider();

    public AlarmProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Alarm();
    }
}
