/*
 * Owns a single Widgets list, created with the object; the field and the method give the same
 * instance.
 */
package app.launcher;

/** A service that the container hands to the parts that ask for it: the user's custom widgets. */
public final class DatabaseType {
    public final CustomWidget.Widgets widgets = new CustomWidget.Widgets();

    public CustomWidget.Widgets widgets() {
        return widgets;
    }
}
