/*
 * Click handler for the disabled clock entry: keeps the entry it belongs to and, for whatever view
 * is passed, does nothing and returns Unit.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

/** The clock entry while a clock widget disables it: its summary says why, a click changes nothing. */
public final class ClockDisabledAction extends FunctionBase implements Function1 {
    public final PrefBuilder.Item item;

    public ClockDisabledAction(PrefBuilder.Item item) {
        super(1);
        this.item = item;
    }

    @Override
    public final Object invoke(Object view) {
        return UnitValue.INSTANCE;
    }
}
