package app.launcher;

/** What the container serves under this key; PairBinding is its product. */
public interface Pairing {
}
