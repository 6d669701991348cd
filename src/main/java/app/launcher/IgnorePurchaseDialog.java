package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Seam: builds the dialog that ignores one purchase; the purchase part fills it in. */
public final class IgnorePurchaseDialog extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final TaskRepository actions;

    public IgnorePurchaseDialog(TaskRepository actions) {
        super(1);
        this.actions = actions;
    }

    @Override
    public Unit invoke(MessageHost host) {
        return Unit.INSTANCE;
    }
}
