/*
 * A two-argument factory that the container calls with a scope and parameters; it ignores both and
 * returns a new Task on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Task that the container serves under its key. */
public final class TaskProvider extends FunctionBase implements Function2 {
    public static final TaskProvider INSTANCE = new TaskProvider();

    public TaskProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Task();
    }
}
