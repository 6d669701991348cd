/*
 * Click callback that posts itself on the settings host's event bus and returns Unit. Subscribers
 * therefore receive the action object, with its isEditable flag.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

/** Asks to move the home widget. The settings screen listens on the settings host's event bus, which gets this action, and asks the home screen. */
public final class MoveWidgetAction extends FunctionBase implements Function1 {
    public final ServiceAssembly settingsHost;
    public final boolean isEditable;
    public MoveWidgetAction(ServiceAssembly settingsHost, boolean isEditable) {
        super(1);
        this.settingsHost = settingsHost;
        this.isEditable = isEditable;
    }

    @Override
    public final Object invoke(Object view) {
        settingsHost.eventBus.post(this);
        return UnitValue.INSTANCE;
    }
}
