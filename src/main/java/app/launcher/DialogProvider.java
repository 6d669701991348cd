/*
 * A Function2 for the container that ignores its scope and parameters and builds a new Dialog on
 * each call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Dialog that the container serves under its key. */
public final class DialogProvider extends FunctionBase implements Function2 {
    public static final DialogProvider INSTANCE = new DialogProvider();

    public DialogProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Dialog();
    }
}
