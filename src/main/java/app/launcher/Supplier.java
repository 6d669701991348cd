/*
 * get returns a plain Object, so callers must cast it to the setting's type.
 */
package app.launcher;

/** Supplies the current value of a setting. */
public interface Supplier {
    Object get();
}
