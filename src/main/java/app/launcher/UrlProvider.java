/*
 * A two-argument factory that the container calls with a scope and parameters; it ignores both and
 * returns a new Url on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Url that the container serves under its key. */
public final class UrlProvider extends FunctionBase implements Function2 {
    public static final UrlProvider INSTANCE = new UrlProvider();

    public UrlProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Url();
    }
}
