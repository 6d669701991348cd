/*
 * Holds the injected DeviceInfo in a final field, which is set once.
 */
package app.launcher;

/** Built by WrapperFactory from the container. */
public final class DeviceService {
    public final DeviceInfo deviceInfo;

    public DeviceService(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
