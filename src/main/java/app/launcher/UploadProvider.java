/*
 * A two-argument factory that the container calls with a scope and parameters; it ignores both and
 * returns a new Upload on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Upload that the container serves under its key. */
public final class UploadProvider extends FunctionBase implements Function2 {
    public static final UploadProvider INSTANCE = new UploadProvider();

    public UploadProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Upload();
    }
}
