/*
 * Creates a fresh Resource, not yet opened, on every call and reads neither argument; INSTANCE is
 * the shared factory.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Resource that the container serves under its key. */
public final class ResourceProvider extends FunctionBase implements Function2 {
    public static final ResourceProvider INSTANCE = new ResourceProvider();

    public ResourceProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Resource();
    }
}
