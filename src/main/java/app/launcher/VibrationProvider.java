/*
 * A stateless two-argument factory shared through INSTANCE; each call ignores both arguments and
 * returns a fresh Vibration.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Vibration that the container serves under its key. */
public final class VibrationProvider extends FunctionBase implements Function2 {
    public static final VibrationProvider INSTANCE = new VibrationProvider();

    public VibrationProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Vibration();
    }
}
