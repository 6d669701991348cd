/*
 * A two-argument factory the container calls with its scope and parameters, both ignored; each
 * call returns a new Export.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Export that the container serves under its key. */
public final class ExportProvider extends FunctionBase implements Function2 {
    public static final ExportProvider INSTANCE = new ExportProvider();

    public ExportProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Export();
    }
}
