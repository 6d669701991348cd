/*
 * Factory function for the container. invoke casts its first argument to a Scope, resolves a
 * ClockSource2 from that scope with no qualifier or parameters, and wraps it in a new
 * SourceWrapper on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the SourceWrapper that the container serves under its key. */
public final class BackgroundProvider extends FunctionBase implements Function2 {
    public static final BackgroundProvider INSTANCE = new BackgroundProvider();

    public BackgroundProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        return new SourceWrapper(
                (ClockSource2) scope.get(null, TypeKeys.keyOf(ClockSource2.class), null));
    }
}
