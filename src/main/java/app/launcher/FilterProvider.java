/*
 * A two-argument factory the container calls with its scope and parameters, both ignored; each
 * call returns a new Filter.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Filter that the container serves under its key. */
public final class FilterProvider extends FunctionBase implements Function2 {
    public static final FilterProvider INSTANCE = new FilterProvider();

    public FilterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Filter();
    }
}
