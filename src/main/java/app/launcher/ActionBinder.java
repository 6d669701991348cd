/*
 * Gives a bound view the ActionHost whose actions it shows.
 */
package app.launcher;

/** A view that binds the actions of a host item. */
public interface ActionBinder {
    ActionHost getHost();
}
