/*
 * Koin definition that ignores its scope and parameters and returns a new Menu on every call;
 * INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Menu that the container serves under its key. */
public final class MenuProvider extends FunctionBase implements Function2 {
    public static final MenuProvider INSTANCE = new MenuProvider();

    public MenuProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Menu();
    }
}
