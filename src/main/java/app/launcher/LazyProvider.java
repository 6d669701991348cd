/*
 * One method returning an untyped value that may be built on its first call.
 */
package app.launcher;

/** Hands out a value that may be made on first demand. */
public interface LazyProvider {
    Object get();
}
