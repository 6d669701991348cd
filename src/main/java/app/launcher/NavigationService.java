package app.launcher;

/** What the container serves under this key; PlatformProvider is its product. */
public interface NavigationService {
}
