/*
 * A two-argument factory the container calls with its scope and parameters, both ignored; each
 * call returns a new SessionTracker.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the SessionTracker that the container serves under its key. */
public final class FlashProvider extends FunctionBase implements Function2 {
    /**
     * Shared instance; it holds no state.
     */
    public static final FlashProvider INSTANCE = new FlashProvider();

    public FlashProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new SessionTracker();
    }
}
