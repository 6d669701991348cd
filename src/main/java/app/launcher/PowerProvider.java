/*
 * Factory function for Power. Each invoke returns a new Power and ignores its scope and parameter
 * arguments; INSTANCE is a shared singleton.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Power that the container serves under its key. */
public final class PowerProvider extends FunctionBase implements Function2 {
    public static final PowerProvider INSTANCE = new PowerProvider();

    public PowerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Power();
    }
}
