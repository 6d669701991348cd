package app.launcher;

/** What the container serves under this key; BridgeClient is its product. */
public interface Single {
}
