/*
 * A stateless two-argument factory shared through INSTANCE; every call ignores both arguments and
 * returns a new View.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the View that the container serves under its key. */
public final class ViewHolder extends FunctionBase implements Function2 {
    public static final ViewHolder INSTANCE = new ViewHolder();

    public ViewHolder() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new View();
    }
}
