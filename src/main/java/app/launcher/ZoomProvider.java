/*
 * A stateless two-argument factory shared through INSTANCE; every call ignores both arguments and
 * returns a new Zoom.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Zoom that the container serves under its key. */
public final class ZoomProvider extends FunctionBase implements Function2 {
    public static final ZoomProvider INSTANCE = new ZoomProvider();

    public ZoomProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Zoom();
    }
}
