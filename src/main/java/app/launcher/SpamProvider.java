/*
 * INSTANCE can be shared because the factory holds no state. invoke ignores both of its arguments
 * and returns a new Spam on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Spam that the container serves under its key. */
public final class SpamProvider extends FunctionBase implements Function2 {
    public static final SpamProvider INSTANCE = new SpamProvider();

    public SpamProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Spam();
    }
}
