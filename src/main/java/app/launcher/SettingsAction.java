/*
 * Click handler that starts the settings screen with the item's context and the clicked view, then
 * returns the unit value.
 */
package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function1;

import dralalio.launcher.settings.SettingsActivity;

/** The settings button of the home-widget section: opens the settings screen from the clicked view. */
public final class SettingsAction extends FunctionBase implements Function1 {
    public final ServiceAssembly settingsHost;
    public final PrefBuilder.Item item;

    public SettingsAction(ServiceAssembly settingsHost, PrefBuilder.Item item) {
        super(1);
        this.settingsHost = settingsHost;
        this.item = item;
    }

    @Override
    public final Object invoke(Object view) {
        // The argument is cast to View, so invoking this with anything other than a View throws
        // ClassCastException.
        SettingsActivity.Companion.start(item.context, (View) view);
        return UnitValue.INSTANCE;
    }
}
