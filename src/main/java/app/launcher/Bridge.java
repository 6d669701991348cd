/*
 * Base of a launcher item. Its identity, user, rank, priority and shared settings are fixed at
 * construction, while title, target and the analytics time can change. The icon provider is taken
 * once from the shared Config. getLabel turns the possibly styled title into the plain string that
 * search matches.
 */
package app.launcher;

import android.os.UserHandle;

/** A launcher item as the other parts of the launcher see it. */
public abstract class Bridge {
    /** The app the item belongs to; null for an app itself. */
    public final ComponentKey componentKey;
    public final ShortcutId shortcutId;
    public final boolean available;
    public final UserHandle user;
    public final int rank;
    /** Resolves the item's label and icon. */
    public final LabelResolver iconStore;
    public final int priority;
    public final Config config;
    public final IconProvider iconProvider;
    /** The label shown for the item. */
    public CharSequence title;
    /** What the item opens, when it opens something other than itself. */
    public Object target;
    /** The earliest time, in ms, at which opening the item is sent to analytics again. */
    public long nextAnalyticsTime;

    public Bridge(ComponentKey componentKey, ShortcutId shortcutId, boolean available, UserHandle user, int rank,
            LabelResolver iconStore, int priority, Config config) {
        this.componentKey = componentKey;
        this.shortcutId = shortcutId;
        this.available = available;
        this.user = user;
        this.rank = rank;
        this.iconStore = iconStore;
        this.priority = priority;
        this.config = config;
        // A null config leaves iconProvider null instead of failing. Later changes to the Config
        // object's reference do not reach the item, because the reference is read only here.
        this.iconProvider = config == null ? null : config.iconProvider;
    }

    public boolean isAvailable() {
        return available;
    }

    /** The label that search matches: the title's text, empty when there is none. */
    public String getLabel() {
        // toString drops any styling, so a spanned title gives only its characters, and a title
        // not yet set gives the empty string instead of null.
        return title == null ? "" : title.toString();
    }

    /** The settings that launcher items share. */
    public static final class Config {
        /**
         * The user lookup, and the icon provider that each item built with this Config takes.
         */
        public final UserManager userCache;
        public final IconProvider iconProvider;

        public Config(UserManager userCache, IconProvider iconProvider) {
            this.userCache = userCache;
            this.iconProvider = iconProvider;
        }
    }
}
