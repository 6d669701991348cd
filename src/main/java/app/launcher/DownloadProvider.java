/*
 * A two-argument factory the container calls with its scope and parameters, both ignored; each
 * call returns a new Download.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Download that the container serves under its key. */
public final class DownloadProvider extends FunctionBase implements Function2 {
    /**
     * Shared instance; it holds no state.
     */
    public static final DownloadProvider INSTANCE = new DownloadProvider();

    public DownloadProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Download();
    }
}
