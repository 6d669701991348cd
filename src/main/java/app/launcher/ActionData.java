/*
 * Gives an action view's binding an opaque tag and an integer kind.
 */
package app.launcher;

/** What an action view is bound to. */
public interface ActionData {
    Object getTag();

    int getKind();
}
