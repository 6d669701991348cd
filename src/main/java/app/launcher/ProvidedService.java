/*
 * Bundles five dependencies in public final fields set once. first and second are Kotlin Lazy
 * values, so their objects are built only when value is first read.
 */
package app.launcher;

import kotlin.Lazy;

/** A service put together from its context, two lazily made parts, its config and its store. */
public final class ProvidedService {
    public final ServiceContext context;
    public final Lazy<Object> first;
    public final Lazy<Object> second;
    public final ServiceConfig config;
    public final ServiceStore store;

    public ProvidedService(ServiceContext context, Lazy<Object> first, Lazy<Object> second, ServiceConfig config, ServiceStore store) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.config = config;
        this.store = store;
    }
}
