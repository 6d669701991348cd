/*
 * A mutable row count that applySize overwrites without any bounds check.
 */
package app.launcher;

/** The size, in rows, that new home screen widgets take. */
public final class WidgetSizing {
    public int size;

    public void applySize(int size) {
        this.size = size;
    }
}
