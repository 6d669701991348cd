/*
 * Container factory: invoke ignores both arguments and builds a new Clipboard on every call, so
 * each request gets its own instance.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Clipboard that the container serves under its key. */
public final class ClipboardProvider extends FunctionBase implements Function2 {
    public static final ClipboardProvider INSTANCE = new ClipboardProvider();

    public ClipboardProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Clipboard();
    }
}
