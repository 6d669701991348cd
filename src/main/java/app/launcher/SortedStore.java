/*
 * Closed range over comparable values that also reports whether it is empty and whether it is
 * sorted.
 */
package app.launcher;

import kotlin.ranges.ClosedRange;

public interface SortedStore<T extends Comparable<? super T>> extends ClosedRange<T> {
    boolean isEmpty();

    boolean isSorted();
}
