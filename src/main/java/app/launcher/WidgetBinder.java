/*
 * A stateless two-argument factory shared through INSTANCE; every call ignores both arguments and
 * returns a new WidgetStore.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the WidgetStore that the container serves under its key. */
public final class WidgetBinder extends FunctionBase implements Function2 {
    public static final WidgetBinder INSTANCE = new WidgetBinder();

    public WidgetBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new WidgetStore();
    }
}
