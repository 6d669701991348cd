/*
 * Base class of home feed cards: it holds the owner, id, title, key, order, size, flags and shared
 * Config, all set once at construction and never changed. Subclasses decide through isEnabled
 * whether the card applies and, through attach, bind the card to its view with a logger, its
 * binder and any saved state bundle.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

/** A card of the home feed. */
public abstract class FeedItem {
    public final Owner owner;
    public final ShortcutId id;
    public final String title;
    public final String key;
    public final int order;
    public final SizeHolder size;
    public final int flags;
    public final Config config;

    public FeedItem(Owner owner, ShortcutId id, String title, String key, int order, SizeHolder size, int flags, Config config) {
        this.owner = owner;
        this.id = id;
        this.title = title;
        this.key = key;
        this.order = order;
        this.size = size;
        this.flags = flags;
        this.config = config;
    }

    public abstract boolean isEnabled();

    /** Shows the card in the view, as the binder's entry. */
    public abstract void attach(Logger logger, View view, BaseBinder binder, Bundle state);

    /** The settings that feed cards share. */
    public static final class Config {
    }
}
