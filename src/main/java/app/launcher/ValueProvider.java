/*
 * A single getter whose result is a plain, untyped Object.
 */
package app.launcher;

/** Hands out a value each time it is asked. */
public interface ValueProvider {
    Object get();
}
