/*
 * Stateless factory: invoke ignores both arguments and returns a new Settings on each call, so no
 * two callers share one.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Settings that the container serves under its key. */
public final class SettingsHolder extends FunctionBase implements Function2 {
    public static final SettingsHolder INSTANCE = new SettingsHolder();

    public SettingsHolder() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Settings();
    }
}
