package dralalio.launcher.widget;

/** Creates and holds the launcher's app widgets. */
public final class WidgetManager {
}
