/*
 * INSTANCE can be shared because the factory holds no state. invoke ignores both of its arguments
 * and returns a new State on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the State that the container serves under its key. */
public final class StateProvider extends FunctionBase implements Function2 {
    public static final StateProvider INSTANCE = new StateProvider();

    public StateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new State();
    }
}
