/*
 * Creates a fresh, empty Reader on every call and ignores the scope and parameters it receives;
 * INSTANCE is the shared factory.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Reader that the container serves under its key. */
public final class ReaderProvider extends FunctionBase implements Function2 {
    public static final ReaderProvider INSTANCE = new ReaderProvider();

    public ReaderProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Reader();
    }
}
