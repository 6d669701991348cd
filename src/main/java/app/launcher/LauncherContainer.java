/*
 * Bundles a selection scope and the launcher state. Both fields can be replaced after
 * construction.
 */
package app.launcher;

/** What an item view starts its launches with: the screen's scope and the launcher state. */
public final class LauncherContainer {
    public SelectionCallbacks scope;
    public CacheType database;

    public LauncherContainer(SelectionCallbacks scope, CacheType database) {
        this.scope = scope;
        this.database = database;
    }
}
