package dralalio.launcher.shortcut;

import app.launcher.Function3;
import app.launcher.FunctionBase;
import kotlin.Unit;

/** Called when the pin dialog is cancelled: the request is left unanswered and the screen ends. */
public final class PinDismissListener extends FunctionBase implements Function3 {
    public final AddItemActivity activity;

    public PinDismissListener(AddItemActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object view, Object continuation) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
