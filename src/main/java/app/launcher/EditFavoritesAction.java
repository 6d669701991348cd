/*
 * A one-argument click handler that posts itself as the event on the settings host's event bus and
 * returns Unit; the view it is given is not read.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

/** Asks to edit the favourites. The screen that does it listens on the settings host's event bus, which gets this action. */
public final class EditFavoritesAction extends FunctionBase implements Function1 {
    public final ServiceAssembly settingsHost;
    public EditFavoritesAction(ServiceAssembly settingsHost) {
        super(1);
        this.settingsHost = settingsHost;
    }

    @Override
    public final Object invoke(Object view) {
        settingsHost.eventBus.post(this);
        return UnitValue.INSTANCE;
    }
}
