/*
 * A Function2 that the container calls with a scope and parameters; it ignores both and builds a
 * new Wrapper on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Wrapper that the container serves under its key. */
public final class ConfigHolder extends FunctionBase implements Function2 {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public ConfigHolder() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Wrapper();
    }
}
