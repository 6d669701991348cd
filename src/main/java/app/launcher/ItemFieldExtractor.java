/*
 * A single-argument function that casts its argument to ItemCarrier, casts that carrier's payload
 * to Bridge and returns the Bridge's target.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

public final class ItemFieldExtractor extends FunctionBase implements Function1 {

    public static final ItemFieldExtractor instance = new ItemFieldExtractor();

    public ItemFieldExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        return ((Bridge) ((ItemCarrier) item).payload).target;
    }
}
