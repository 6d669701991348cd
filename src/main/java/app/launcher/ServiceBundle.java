/*
 * Holds the nine services that the registry definition passes in. Each is a final public field set
 * once by the constructor. There are no methods, so holders of this bundle read the services
 * directly from its fields.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Built by the definition RegistryFactory from the container. */
public final class ServiceBundle {
    public final RegistryProvider.Registry registry;
    public final AuthType authType;
    public final ApiClient apiClient;
    public final ClockSource2 clockSource2;
    public final Encoder2 encoder2;
    public final SourceWrapper sourceWrapper;
    public final DeviceService deviceService;
    public final CoroutineScope coroutineScope;
    public final SelectionCallbacks selectionCallbacks;

    /**
     * Every argument is stored exactly as passed, with no null checks, so a missing service shows
     * up only when its field is first used.
     */
    public ServiceBundle(RegistryProvider.Registry registry, AuthType authType, ApiClient apiClient, ClockSource2 clockSource2, Encoder2 encoder2, SourceWrapper sourceWrapper, DeviceService deviceService, CoroutineScope coroutineScope, SelectionCallbacks selectionCallbacks) {
        this.registry = registry;
        this.authType = authType;
        this.apiClient = apiClient;
        this.clockSource2 = clockSource2;
        this.encoder2 = encoder2;
        this.sourceWrapper = sourceWrapper;
        this.deviceService = deviceService;
        this.coroutineScope = coroutineScope;
        this.selectionCallbacks = selectionCallbacks;
    }
}
