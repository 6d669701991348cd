package app.launcher;

import kotlin.jvm.functions.Function1;

/** The weather switch of the home-widget settings: stores the new state. */
public final class WeatherToggleAction extends FunctionBase implements Function1 {
    public final ServiceAssembly settingsHost;

    public WeatherToggleAction(ServiceAssembly settingsHost) {
        super(1);
        this.settingsHost = settingsHost;
    }

    @Override
    public final Object invoke(Object checked) {
        settingsHost.preferences.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", (Boolean) checked).apply();
        return UnitValue.INSTANCE;
    }
}
