/*
 * Factory function for Phone. Each invoke returns a new Phone and ignores its scope and parameter
 * arguments; INSTANCE is a shared singleton.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Phone that the container serves under its key. */
public final class PhoneProvider extends FunctionBase implements Function2 {
    public static final PhoneProvider INSTANCE = new PhoneProvider();

    public PhoneProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Phone();
    }
}
