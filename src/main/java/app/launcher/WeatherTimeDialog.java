package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Seam: builds the dialog with the weather's update times; the weather part fills it in. */
public final class WeatherTimeDialog extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final TaskRepository actions;

    public WeatherTimeDialog(TaskRepository actions) {
        super(1);
        this.actions = actions;
    }

    @Override
    public Unit invoke(MessageHost host) {
        return Unit.INSTANCE;
    }
}
