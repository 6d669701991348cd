/*
 * Stateless factory: invoke ignores both arguments and returns a new Shortcut each call, and
 * INSTANCE is one shared factory.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Shortcut that the container serves under its key. */
public final class ShortcutProvider extends FunctionBase implements Function2 {
    public static final ShortcutProvider INSTANCE = new ShortcutProvider();

    public ShortcutProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Shortcut();
    }
}
