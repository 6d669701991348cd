package app.launcher;

/** What the container serves under this key; AppService is its product. */
public interface SessionService {
}
