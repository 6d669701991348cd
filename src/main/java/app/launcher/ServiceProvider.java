/*
 * Stateless factory: invoke ignores its scope and parameter arguments and returns a new Service on
 * every call, so no two callers share one.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Service that the container serves under its key. */
public final class ServiceProvider extends FunctionBase implements Function2 {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    public ServiceProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Service();
    }
}
