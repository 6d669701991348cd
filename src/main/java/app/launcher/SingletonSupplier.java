/*
 * Shares one memoized provider around a registry holder and returns its value cast to Store.
 */
package app.launcher;

public final class SingletonSupplier implements LazyProvider {
    public final LazyProvider delegate = ColorUtils.memoize(new RegistryHolder(new Registry()));
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    @Override
    public final Object get() {
        // A value that is not a Store throws ClassCastException.
        return (Store) this.delegate.get();
    }
}
