/*
 * Stores the clock switch's new state under the SHOW_CLOCK preference key.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

/** The clock switch of the home-widget settings: stores the new state. */
public final class ClockToggleAction extends FunctionBase implements Function1 {
    public final ServiceAssembly settingsHost;

    public ClockToggleAction(ServiceAssembly settingsHost) {
        super(1);
        this.settingsHost = settingsHost;
    }

    @Override
    public final Object invoke(Object checked) {
        // apply writes to disk in the background; the cast throws if the switch passes anything
        // but a Boolean.
        settingsHost.preferences.edit().putBoolean("dralalio.launcher.key.SHOW_CLOCK", (Boolean) checked).apply();
        return UnitValue.INSTANCE;
    }
}
