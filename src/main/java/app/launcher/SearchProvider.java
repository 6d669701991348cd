/*
 * A two-argument provider function that ignores both its scope and its parameters and returns a
 * new Search on each call. INSTANCE is the shared copy.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Search that the container serves under its key. */
public final class SearchProvider extends FunctionBase implements Function2 {
    public static final SearchProvider INSTANCE = new SearchProvider();

    public SearchProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Search();
    }
}
