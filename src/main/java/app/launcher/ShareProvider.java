/*
 * Stateless factory: invoke ignores both arguments and returns a new Share each time, and INSTANCE
 * is one shared factory.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Share that the container serves under its key. */
public final class ShareProvider extends FunctionBase implements Function2 {
    public static final ShareProvider INSTANCE = new ShareProvider();

    public ShareProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Share();
    }
}
