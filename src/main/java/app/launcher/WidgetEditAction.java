/*
 * A one-argument action that carries the widget, the settings host and the edit flag, and
 * publishes itself as the event.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

/** Asks to edit the custom widget, or to add one when widget is null. The settings screen, which listens on the settings host's event bus that gets this action, does it. */
public final class WidgetEditAction extends FunctionBase implements Function1 {
    public final CustomWidget widget;
    public final ServiceAssembly settingsHost;
    public final boolean isEditable;
    public WidgetEditAction(CustomWidget widget, ServiceAssembly settingsHost, boolean isEditable) {
        super(1);
        this.widget = widget;
        this.settingsHost = settingsHost;
        this.isEditable = isEditable;
    }

    @Override
    public final Object invoke(Object view) {
        // The tapped view is ignored; subscribers read widget and isEditable from the posted
        // action itself.
        settingsHost.eventBus.post(this);
        return UnitValue.INSTANCE;
    }
}
