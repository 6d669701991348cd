/*
 * Acts as a context holding just this one element under a fixed key. Folding applies the operation
 * once to this element and returns its result. Lookup and key removal defer to the element
 * companion's shared helpers, and combining with another context defers to the context companion's
 * plus helper, so subclasses only supply the key.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public abstract class AbstractKeyedElement implements ElementContext.Element {
    public final ElementContext.Key<?> key;

    public AbstractKeyedElement(ElementContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public final ElementContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super ElementContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends ElementContext.Element> E get(ElementContext.Key<E> key) {
        return ElementContext.Element.Companion.getImpl(this, key);
    }

    @Override
    public ElementContext minusKey(ElementContext.Key<?> key) {
        return ElementContext.Element.Companion.minusKeyImpl(this, key);
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        return ElementContext.Companion.plusImpl(this, context);
    }
}
