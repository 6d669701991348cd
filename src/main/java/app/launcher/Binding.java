/*
 * Wraps the SingleInstanceFactory that Bindings.create saved in a module, so callers keep a handle
 * on that same factory.
 */
package app.launcher;

import org.koin.core.instance.SingleInstanceFactory;

/** A definition saved in a module: the factory of its single instance. */
public final class Binding {
    public final SingleInstanceFactory<?> factory;

    public Binding(SingleInstanceFactory<?> factory) {
        this.factory = factory;
    }
}
