/*
 * Wraps one list entry's item as an untyped payload that never changes.
 */
package app.launcher;

/** A list entry that carries an item. */
public final class ItemCarrier {
    public final Object payload;

    public ItemCarrier(Object payload) {
        this.payload = payload;
    }
}
