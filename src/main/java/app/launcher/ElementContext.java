/*
 * A map-like context keyed by element type: a single Element acts as a context holding itself,
 * Combined holds several in insertion order, and plus folds one context into another so the
 * right-hand side wins on shared keys. Combined builds a new map for every minusKey and plus
 * instead of changing its own, and EMPTY is the shared context with no elements. Elements get
 * their get and minusKey from the Element.Companion helpers and their plus from
 * Companion.plusImpl.
 */
package app.launcher;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function2;

/**
 * An indexed set of elements, each under its own key, as a coroutine context is. Adding a
 * context replaces the elements with the same keys.
 */
public interface ElementContext {
    <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    /**
     * Returns a context without that key's element, with the same contents when the key is absent.
     */
    ElementContext minusKey(Key<?> key);

    ElementContext plus(ElementContext context);

    /** The key of an element type. */
    interface Key<E extends Element> {
    }

    /** A context that holds one element, itself. */
    interface Element extends ElementContext {
        Key<?> getKey();

        final class Companion {
            private Companion() {
            }

            @SuppressWarnings("unchecked")
            public static <E extends Element> E getImpl(Element element, Key<E> key) {
                // Keys are compared by identity, so an element type must always use the same key
                // instance.
                return element.getKey() == key ? (E) element : null;
            }

            public static ElementContext minusKeyImpl(Element element, Key<?> key) {
                // Removing its own key leaves the shared EMPTY context; any other key returns the
                // element itself.
                return element.getKey() == key ? Combined.EMPTY : element;
            }
        }
    }

    final class Companion {
        private Companion() {
        }

        public static ElementContext plusImpl(Element element, ElementContext context) {
            // Wraps the element in a Combined first, so the fold in Combined.plus lays the other
            // context's elements over it.
            return new Combined(element).plus(context);
        }
    }

    /** Several elements, in the order they were added. */
    final class Combined implements ElementContext {
        /**
         * Built once and shared; minusKey and plus copy from its empty map and never change it.
         */
        static final Combined EMPTY = new Combined();
        private final LinkedHashMap<Key<?>, Element> elements = new LinkedHashMap<>();

        private Combined(Element... elements) {
            for (Element element : elements) {
                // A later element with an earlier element's key replaces it but keeps the earlier
                // one's place in LinkedHashMap order.
                this.elements.put(element.getKey(), element);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E extends Element> E get(Key<E> key) {
            // Null when no element has the key; the unchecked cast relies on each key being used
            // only for its own element type.
            return (E) elements.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            R result = initial;
            for (Element element : elements.values()) {
                // Visits elements in insertion order, passing the accumulator from one step to the
                // next.
                result = operation.invoke(result, element);
            }
            return result;
        }

        @Override
        public ElementContext minusKey(Key<?> key) {
            // Copies, then removes, so this context stays unchanged; an absent key just leaves a
            // full copy.
            Combined rest = new Combined(elements.values().toArray(new Element[0]));
            rest.elements.remove(key);
            return rest;
        }

        @Override
        public ElementContext plus(ElementContext context) {
            // Each element of context yields a new Combined: [A, B] plus [B', C] gives [A, B'] and
            // then [A, B', C].
            return context.fold(this, (acc, element) -> {
                Combined sum = new Combined(acc.elements.values().toArray(new Element[0]));
                // Removing before putting moves a replaced key to the end, so order follows the
                // latest addition; a plain put would keep its old place.
                sum.elements.remove(element.getKey());
                sum.elements.put(element.getKey(), element);
                return sum;
            });
        }
    }
}
