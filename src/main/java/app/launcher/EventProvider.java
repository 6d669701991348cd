/*
 * A two-argument factory the container calls with its scope and parameters, both ignored; each
 * call returns a new Event.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Event that the container serves under its key. */
public final class EventProvider extends FunctionBase implements Function2 {
    public static final EventProvider instance = new EventProvider();

    public EventProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Event();
    }
}
