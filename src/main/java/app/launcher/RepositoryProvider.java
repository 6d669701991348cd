/*
 * Creates a fresh, empty Repository each time the container calls it, reading neither argument;
 * INSTANCE is the single factory object shared by callers.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Repository that the container serves under its key. */
public final class RepositoryProvider extends FunctionBase implements Function2 {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Repository();
    }
}
