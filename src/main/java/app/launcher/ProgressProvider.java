/*
 * Creates a fresh, empty Progress on every call and reads neither the scope nor the parameters;
 * INSTANCE is the single shared factory.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Progress that the container serves under its key. */
public final class ProgressProvider extends FunctionBase implements Function2 {
    public static final ProgressProvider INSTANCE = new ProgressProvider();

    public ProgressProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Progress();
    }
}
