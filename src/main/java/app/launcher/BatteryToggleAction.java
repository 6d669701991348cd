/*
 * The callback the battery switch calls with its new checked value. It hands the fixed preference
 * key and that value to storeProSwitch, then returns Unit as a Kotlin lambda must.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The battery switch of the home-widget settings: stores the new state. Unpaid, it shows the
 * pro-feature dialog instead and stores nothing.
 */
public final class BatteryToggleAction extends FunctionBase implements Function1 {
    public final ServiceAssembly settingsHost;

    public BatteryToggleAction(ServiceAssembly settingsHost) {
        super(1);
        this.settingsHost = settingsHost;
    }

    @Override
    public final Object invoke(Object checked) {
        // A non-Boolean argument throws ClassCastException here, before anything is stored.
        settingsHost.storeProSwitch("dralalio.launcher.key.SHOW_BATTERY", (Boolean) checked);
        return UnitValue.INSTANCE;
    }
}
