/*
 * Item is an inner class, so every Item belongs to one Selector.
 */
package app.launcher;

/** Items that can be selected, observed through SelectionCallbacks.observeItems. */
public class Selector<ItemId> {
    public class Item {
    }
}
