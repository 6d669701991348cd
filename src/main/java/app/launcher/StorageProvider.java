/*
 * INSTANCE can be shared because the factory holds no state. invoke ignores both of its arguments
 * and builds a new Storage on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Storage that the container serves under its key. */
public final class StorageProvider extends FunctionBase implements Function2 {
    public static final StorageProvider INSTANCE = new StorageProvider();

    public StorageProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Storage();
    }
}
