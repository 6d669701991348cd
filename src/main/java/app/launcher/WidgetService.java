package app.launcher;

/** What the container serves under this key; DecorStateService is its product. */
public interface WidgetService {
}
