/*
 * getRequestHandle returns an untyped Object, so callers must know what type to cast it to.
 */
package app.launcher;

/** Hands out the handle of a running request. */
public interface RequestHandler {
    Object getRequestHandle();
}
