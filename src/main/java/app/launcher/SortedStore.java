package app.launcher;

/**
 * A range of comparable values that can also report whether it is empty or sorted.
 */
public interface SortedStore<T extends Comparable<? super T>> extends ValueRange<T> {
    boolean isEmpty();

    boolean isSorted();
}
