/*
 * Keeps seven collaborators in public final fields and has no behaviour of its own. The field
 * names do not match their types: buffer is a Config, parser a ListenerType, listener a
 * SyncProvider, logger an ActionHandler and config an AnalyticsType. Check the declared type
 * before using a field.
 */
package app.launcher;

public final class SyncStateService {
    public final ModuleRoot.Resource resource;
    public final RootResolverService timer;
    public final Config buffer;
    public final ListenerType parser;
    public final SyncProvider listener;
    public final ActionHandler logger;
    public final AnalyticsType config;

    /**
     * Arguments are stored as given without null checks; the fields are final, so they cannot be
     * reassigned, though the referenced objects may still change.
     */
    public SyncStateService(ModuleRoot.Resource resource, RootResolverService timer, Config buffer,
                        ListenerType parser, SyncProvider listener, ActionHandler logger,
                        AnalyticsType config) {
        this.resource = resource;
        this.timer = timer;
        this.buffer = buffer;
        this.parser = parser;
        this.listener = listener;
        this.logger = logger;
        this.config = config;
    }
}
