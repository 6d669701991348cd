/*
 * Returns the value read from AppConfig's current entry on every get call; the instance holds no
 * state.
 */
package app.launcher;

import java.util.List;

public final class TemperatureSupplier implements Supplier {
    public static final TemperatureSupplier INSTANCE = new TemperatureSupplier();

    @Override
    public final Object get() {
        List list = SettingKeys.KEYS;
        return AppConfig.INSTANCE.getCurrent().readValue();
    }
}
