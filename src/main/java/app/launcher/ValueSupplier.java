/*
 * The typed counterpart of a getter: get returns a T.
 */
package app.launcher;

/** Something that hands out a value when asked. */
public interface ValueSupplier<T> {
    T get();
}
