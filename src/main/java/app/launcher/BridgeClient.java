/*
 * Holds the shared Bridge.Config it is given when the container builds it as a Single.
 */
package app.launcher;

/** Built by SingleBindingProvider from the container. */
public final class BridgeClient implements Single {
    public final Bridge.Config config;

    public BridgeClient(Bridge.Config config) {
        this.config = config;
    }
}
