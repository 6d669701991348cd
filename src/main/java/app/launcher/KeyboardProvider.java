/*
 * A stateless two-argument factory that ignores both arguments and returns a new Keyboard on every
 * call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Keyboard that the container serves under its key. */
public final class KeyboardProvider extends FunctionBase implements Function2 {
    public static final KeyboardProvider INSTANCE = new KeyboardProvider();

    public KeyboardProvider() {
        // 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Keyboard();
    }
}
