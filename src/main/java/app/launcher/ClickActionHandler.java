/*
 * Click callback that ignores the clicked view, posts a ClickEvent carrying the parent assembly to
 * that assembly's event bus, and returns Unit.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ClickActionHandler extends FunctionBase implements Function1 {
    public final ServiceAssembly parent;

    public ClickActionHandler(ServiceAssembly parent) {
        super(1);
        this.parent = parent;
    }


    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        parent.eventBus.post(new ClickEvent(parent));
        return UnitValue.INSTANCE;
    }
}
