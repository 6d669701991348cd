package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the App that the container serves under its key. */
public final class AppProvider extends FunctionBase implements Function2 {
    public static final AppProvider INSTANCE = new AppProvider();

    public AppProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new App();
    }
}
