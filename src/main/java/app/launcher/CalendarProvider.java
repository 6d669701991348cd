/*
 * Container factory: invoke ignores both arguments and returns a new Calendar on each call, so no
 * two callers share an instance.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Calendar that the container serves under its key. */
public final class CalendarProvider extends FunctionBase implements Function2 {
    public static final CalendarProvider INSTANCE = new CalendarProvider();

    public CalendarProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Calendar();
    }
}
