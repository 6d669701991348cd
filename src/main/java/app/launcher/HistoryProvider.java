/*
 * Supplies the container with a History. Each invoke ignores both of its arguments and returns a
 * new instance, so no two calls share one.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the History that the container serves under its key. */
public final class HistoryProvider extends FunctionBase implements Function2 {
    public static final HistoryProvider INSTANCE = new HistoryProvider();

    public HistoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new History();
    }
}
