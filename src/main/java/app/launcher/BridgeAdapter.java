/*
 * Holds the shared Bridge.Config it is given when the container builds it.
 */
package app.launcher;

/** Built by BridgeProvider from the container. */
public final class BridgeAdapter {
    public final Bridge.Config config;

    public BridgeAdapter(Bridge.Config config) {
        this.config = config;
    }
}
