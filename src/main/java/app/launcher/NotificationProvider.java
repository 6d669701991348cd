/*
 * Koin definition that ignores its scope and parameters and returns a new Notification on every
 * call; INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Notification that the container serves under its key. */
public final class NotificationProvider extends FunctionBase implements Function2 {
    public static final NotificationProvider INSTANCE = new NotificationProvider();

    public NotificationProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Notification();
    }
}
