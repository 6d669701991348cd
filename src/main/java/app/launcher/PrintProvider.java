/*
 * Creates a fresh, empty Print on every call without reading the scope or parameters it is handed;
 * INSTANCE is one shared factory.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Print that the container serves under its key. */
public final class PrintProvider extends FunctionBase implements Function2 {
    public static final PrintProvider INSTANCE = new PrintProvider();

    public PrintProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Print();
    }
}
