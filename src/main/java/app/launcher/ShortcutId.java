/*
 * Value type keyed on both id and type. Two instances are equal only when both match, and hashCode
 * mixes the two, so id 5 with type 2 hashes to 5 × 31 + 2 = 157.
 */
package app.launcher;

/** An item's id within its type (0 an app, 2 a shortcut, 8 a feed layer). */
public final class ShortcutId {
    public final int id;
    public final int type;

    public ShortcutId(int id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShortcutId && ((ShortcutId) other).id == id && ((ShortcutId) other).type == type;
    }

    @Override
    public int hashCode() {
        return id * 31 + type;
    }

    @Override
    public String toString() {
        return "Id(" + id + ", " + type + ')';
    }
}
