/*
 * Gives a list item a position index that it can report and that others can change.
 */
package app.launcher;

/** An item that knows its position in its list. */
public interface IndexedItem {
    int getIndex();

    void setIndex(int index);
}
