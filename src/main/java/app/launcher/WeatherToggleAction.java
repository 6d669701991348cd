/*
 * A one-argument action for the weather switch: it hands the switch's new state, under the weather
 * key, to the settings host.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The weather switch of the home-widget settings: stores the new state. Unpaid, it shows the
 * pro-feature dialog instead and stores nothing.
 */
public final class WeatherToggleAction extends FunctionBase implements Function1 {
    public final ServiceAssembly settingsHost;

    public WeatherToggleAction(ServiceAssembly settingsHost) {
        super(1);
        this.settingsHost = settingsHost;
    }

    @Override
    public final Object invoke(Object checked) {
        // The argument must be a Boolean; anything else fails with ClassCastException.
        settingsHost.storeProSwitch("dralalio.launcher.key.WEATHER_ENABLED", (Boolean) checked);
        return UnitValue.INSTANCE;
    }
}
