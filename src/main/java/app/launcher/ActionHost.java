/*
 * Adds width needs to an indexed item: a minimum width, and whether the item spans the full width.
 */
package app.launcher;

/** The item an action view is shown for, with its place and size in the list. */
public interface ActionHost extends IndexedItem {
    int getMinWidth();

    boolean isFullWidth();
}
