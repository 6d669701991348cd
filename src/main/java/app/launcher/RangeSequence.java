/*
 * Wraps a Spliterator of int indexes and passes each index through mapper only during traversal,
 * so a stream over a range yields mapped values without building a list first. Advancing, bulk
 * traversal, size and splitting all delegate to the index spliterator. Every split piece keeps the
 * same mapper, extra characteristics and comparator.
 */
package app.launcher;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;

/**
 * The values that mapper gives for each index of an int range, with the range's characteristics
 * plus the extra ones given; a SORTED one is ordered by comparator.
 */
public final class RangeSequence<T> implements Spliterator<T> {
    private final Spliterator.OfInt indexes;
    private final IntFunction<? extends T> mapper;
    private final int extraCharacteristics;
    private final Comparator<? super T> comparator;

    public RangeSequence(Spliterator.OfInt indexes, IntFunction<? extends T> mapper, int extraCharacteristics,
            Comparator<? super T> comparator) {
        this.indexes = indexes;
        this.mapper = mapper;
        this.extraCharacteristics = extraCharacteristics;
        this.comparator = comparator;
    }

    @Override
    public boolean tryAdvance(Consumer<? super T> action) {
        // mapper runs once for each consumed index, at traversal time; e.g. indexes 0..2 with i ->
        // i * i yield 0, 1, 4.
        return indexes.tryAdvance((int i) -> action.accept(mapper.apply(i)));
    }

    @Override
    public void forEachRemaining(Consumer<? super T> action) {
        indexes.forEachRemaining((int i) -> action.accept(mapper.apply(i)));
    }

    @Override
    public Spliterator<T> trySplit() {
        // Splitting the indexes hands back their prefix; this object keeps the rest.
        Spliterator.OfInt prefix = indexes.trySplit();
        // A null prefix means the indexes would not split, and null is passed on as the
        // Spliterator contract allows.
        return prefix == null ? null : new RangeSequence<>(prefix, mapper, extraCharacteristics, comparator);
    }

    @Override
    public long estimateSize() {
        return indexes.estimateSize();
    }

    @Override
    public int characteristics() {
        // Only SIZED, SUBSIZED and ORDERED carry over from the indexes; flags such as DISTINCT or
        // SORTED describe the ints, not the mapped values, so they hold only when given in
        // extraCharacteristics.
        return (indexes.characteristics() & (SIZED | SUBSIZED | ORDERED)) | extraCharacteristics;
    }

    @Override
    public Comparator<? super T> getComparator() {
        // SORTED can come only from extraCharacteristics, and only then is the comparator
        // returned; null means natural order.
        if (hasCharacteristics(SORTED)) {
            return comparator;
        }
        // A spliterator that is not SORTED must throw here, per the Spliterator contract.
        throw new IllegalStateException();
    }
}
