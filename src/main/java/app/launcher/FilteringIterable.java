/*
 * Lazily filters a source sequence, yielding only the items whose predicate result equals
 * expected, so true keeps matches and false keeps non-matches. Each call to iterator opens a new
 * iterator on the source and wraps it in a local iterator that looks one item ahead. The predicate
 * runs only as items are pulled, never on the whole source at once.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterable<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final boolean expected;
    public final Function1<T, Boolean> predicate;

    public FilteringIterable(Sequence<? extends T> source, boolean expected, Function1<? super T, Boolean> predicate) {
        this.source = (Sequence<T>) source;
        this.expected = expected;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        final class FilteringIterator implements Iterator<T>, KMappedMarker {
            /**
             * -1 means the next item is not yet known, 1 means nextItem holds a passing item, and
             * 0 means the source is exhausted.
             */
            public int state = -1;
            public T nextItem;
            public final Iterator<T> sourceIterator;

            {
                sourceIterator = source.iterator();
            }

            public final void advance() {
                while (sourceIterator.hasNext()) {
                    T next = sourceIterator.next();
                    // With expected false and a predicate of isEmpty, the items "a", "", "b" yield
                    // "a" and then "b".
                    if (predicate.invoke(next).booleanValue() == expected) {
                        nextItem = next;
                        state = 1;
                        return;
                    }
                }
                state = 0;
            }

            @Override
            public final boolean hasNext() {
                if (state == -1) {
                    advance();
                }
                return state == 1;
            }

            @Override
            public final T next() {
                if (state == -1) {
                    advance();
                }
                // State 0 is reached only after advance has drained the source without finding a
                // passing item.
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                T res = nextItem;
                // Clearing nextItem and resetting state to -1 makes the next hasNext or next pull
                // a fresh item. Repeated hasNext calls between two next calls therefore skip
                // nothing.
                nextItem = null;
                state = -1;
                return res;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator();
    }
}
