/*
 * A two-argument factory the container calls with its scope and parameters, both ignored; each
 * call returns a new Display.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Display that the container serves under its key. */
public final class DisplayProvider extends FunctionBase implements Function2 {
    /**
     * Shared instance; it holds no state.
     */
    public static final DisplayProvider INSTANCE = new DisplayProvider();

    public DisplayProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Display();
    }
}
