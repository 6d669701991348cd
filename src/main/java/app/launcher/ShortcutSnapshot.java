/*
 * Immutable value holder whose public final fields are set once by the constructor. It has no
 * behaviour, and since equals is not overridden, two snapshots with equal values are still
 * distinct.
 */
package app.launcher;

import android.os.UserHandle;

/** A shortcut item's values at one moment. */
public final class ShortcutSnapshot {
    public final int id;
    public final String packageName;
    public final String key;
    public final long revision;
    public final String title;
    public final String intentUris;
    public final UserHandle user;
    public final boolean available;
    public final int flags;
    public final int mode;
    public final LabelResolver iconStore;
    public final Long timestamp;

    /**
     * The parameter order differs from ShortcutRecord's: here key comes before revision and
     * available before flags. Values therefore cannot be copied across by position.
     */
    public ShortcutSnapshot(int id, String packageName, String key, long revision, String title, String intentUris,
            UserHandle user, boolean available, int flags, int mode, LabelResolver iconStore, Long timestamp) {
        this.id = id;
        this.packageName = packageName;
        this.key = key;
        this.revision = revision;
        this.title = title;
        this.intentUris = intentUris;
        this.user = user;
        this.available = available;
        this.flags = flags;
        this.mode = mode;
        this.iconStore = iconStore;
        this.timestamp = timestamp;
    }
}
