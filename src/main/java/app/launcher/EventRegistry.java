/*
 * A marker interface whose nested Listener declares no methods.
 */
package app.launcher;

/** Registers listeners for crash-reporting events. */
public interface EventRegistry {
    interface Listener {
    }
}
