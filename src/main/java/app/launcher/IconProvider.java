/*
 * Builds one IconStore from the given database and hands out that same instance on every
 * getIconStore call. defaultResolver is built with a null argument.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

/** Hands out the icon store and the resolver for items that belong to no user in particular. */
public final class IconProvider {
    public final LabelResolver defaultResolver = new LabelResolver(null);
    private final IconStore iconStore;

    public IconProvider(Database database) {
        this.iconStore = new IconStore(database);
    }

    public IconStore getIconStore() {
        return iconStore;
    }
}
