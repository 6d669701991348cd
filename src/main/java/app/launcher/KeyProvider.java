/*
 * A stateless two-argument factory that ignores both arguments and returns a new Key on every
 * call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Key that the container serves under its key. */
public final class KeyProvider extends FunctionBase implements Function2 {
    public static final KeyProvider INSTANCE = new KeyProvider();

    public KeyProvider() {
        // 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Key();
    }
}
