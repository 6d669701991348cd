/*
 * Resolves the availability check from ServiceRegistry on each get and returns its isAvailable
 * result, so nothing is cached.
 */
package app.launcher;

import java.util.List;

public final class ViewModelSupplier implements Supplier {
    public static final ViewModelSupplier INSTANCE = new ViewModelSupplier();

    @Override
    public final Object get() {
        List list = SettingKeys.KEYS;
        return ((AvailabilityCheck) ServiceRegistry.INSTANCE.availabilityCheck.resolve()).isAvailable();
    }
}
