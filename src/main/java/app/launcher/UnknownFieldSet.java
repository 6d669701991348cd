/*
 * Keeps tags and values as parallel arrays, matched by index.
 */
package app.launcher;

/** Fields of a message under numbers it has no field for: each one's tag and value. */
public final class UnknownFieldSet {
    public final int count;
    public final int[] tags;
    public final Object[] values;

    public UnknownFieldSet(int[] tags, Object[] values) {
        // count comes from tags alone, so values must be at least as long as tags.
        this.count = tags.length;
        this.tags = tags;
        this.values = values;
    }
}
