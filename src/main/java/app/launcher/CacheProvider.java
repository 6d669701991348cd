package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Cache that the container serves under its key. */
public final class CacheProvider extends FunctionBase implements Function2 {
    public static final CacheProvider INSTANCE = new CacheProvider();

    public CacheProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Cache();
    }
}
