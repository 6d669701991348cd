/*
 * Holds the Bridge.Config it was built with, unchanged, in a final field.
 */
package app.launcher;

/** Built by HandleProvider from the container. */
public final class HandleAdapter implements SyncService {
    public final Bridge.Config config;

    public HandleAdapter(Bridge.Config config) {
        this.config = config;
    }
}
