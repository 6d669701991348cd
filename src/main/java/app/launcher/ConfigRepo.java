/*
 * Carries the four services that the ConfigStore key needs, all final and set once; the class has
 * no methods of its own, so users read the fields directly.
 */
package app.launcher;

/** Built by ConfigStoreFactory from the container. */
public final class ConfigRepo implements ConfigStore {
    public final SectionProvider.Section section;
    public final SessionService sessionService;
    public final DataStore dataStore;
    public final RequestInterceptor requestInterceptor;

    public ConfigRepo(SectionProvider.Section section, SessionService sessionService, DataStore dataStore, RequestInterceptor requestInterceptor) {
        this.section = section;
        this.sessionService = sessionService;
        this.dataStore = dataStore;
        this.requestInterceptor = requestInterceptor;
    }
}
