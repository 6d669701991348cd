/*
 * A Function2 for the container that ignores both of its arguments and builds a fresh Countdown on
 * every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Countdown that the container serves under its key. */
public final class CountdownProvider extends FunctionBase implements Function2 {
    public static final CountdownProvider INSTANCE = new CountdownProvider();

    public CountdownProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Countdown();
    }
}
