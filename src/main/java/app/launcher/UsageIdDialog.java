package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Seam: builds the dialog with the usage report's id; the usage part fills it in. */
public final class UsageIdDialog extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final TaskRepository actions;

    public UsageIdDialog(TaskRepository actions) {
        super(1);
        this.actions = actions;
    }

    @Override
    public Unit invoke(MessageHost host) {
        return Unit.INSTANCE;
    }
}
