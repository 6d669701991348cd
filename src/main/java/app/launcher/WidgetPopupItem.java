/*
 * Adds flags, a row count and a default-size switch, which is on from the start, to a popup item.
 */
package app.launcher;

/** A widget shown in the home screen's popup, with its flags and its size in rows. */
public class WidgetPopupItem extends PopupItem {
    public int flags;
    public int size;
    /** When set, the widget takes its default size instead of size. */
    public boolean useDefaultSize = true;
}
