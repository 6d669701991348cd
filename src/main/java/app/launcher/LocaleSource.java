/*
 * Koin definition that ignores its scope and parameters and returns a new Locale2 on every call;
 * INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Locale2 that the container serves under its key. */
public final class LocaleSource extends FunctionBase implements Function2 {
    public static final LocaleSource INSTANCE = new LocaleSource();

    public LocaleSource() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Locale2();
    }
}
