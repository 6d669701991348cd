/*
 * Sorts the list in place; Collections.sort is stable, so equal items keep their order.
 */
package app.launcher;

import java.util.Collections;
import java.util.List;

/** Orders list entries by their own ordering (ListItems.ListItem.compareTo). */
public final class EventSorter {
    public static <T extends ListItems.ListItem> void sort(List<T> items) {
        Collections.sort(items);
    }
}
