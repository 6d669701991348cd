package app.launcher;

/** What the container serves under this key; WidgetScreenController is its product. */
public interface WidgetScreen {
}
