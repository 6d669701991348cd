/*
 * Container factory: invoke ignores its scope and parameter arguments and returns a new Clip each
 * time, never the same instance twice.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Clip that the container serves under its key. */
public final class ClipProvider extends FunctionBase implements Function2 {
    public static final ClipProvider INSTANCE = new ClipProvider();

    public ClipProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Clip();
    }
}
