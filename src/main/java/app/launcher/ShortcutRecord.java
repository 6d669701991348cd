/*
 * Immutable holder for a stored shortcut row. Twelve values are set once in the constructor and
 * exposed through getters, with no validation or derived state.
 */
package app.launcher;

import android.os.UserHandle;

/** A stored shortcut: one row of the Shortcut table. */
public final class ShortcutRecord {
    private final int id;
    private final String packageName;
    private final long revision;
    private final UserHandle user;
    private final String key;
    /**
     * Kept as a single string, unparsed.
     */
    private final String intentUris;
    private final String title;
    private final int flags;
    /**
     * Boxed, so a row may carry no timestamp.
     */
    private final Long timestamp;
    private final int mode;
    private final int priority;
    /**
     * A plain boolean, so unlike timestamp it always has a value.
     */
    private final boolean available;

    /** revision is the serial number of the user the shortcut belongs to. */
    public ShortcutRecord(int id, String packageName, long revision, UserHandle user, String key, String intentUris,
            String title, int flags, Long timestamp, int mode, int priority, boolean available) {
        // Every argument is stored as given, nulls included for the object fields. Because equals
        // is not overridden, two records are equal only when they are the same object.
        this.id = id;
        this.packageName = packageName;
        this.revision = revision;
        this.user = user;
        this.key = key;
        this.intentUris = intentUris;
        this.title = title;
        this.flags = flags;
        this.timestamp = timestamp;
        this.mode = mode;
        this.priority = priority;
        this.available = available;
    }

    public int getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getRevision() {
        return revision;
    }

    public UserHandle getUser() {
        return user;
    }

    public String getKey() {
        return key;
    }

    public String getIntentUris() {
        return intentUris;
    }

    public String getTitle() {
        return title;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * May return null, so unboxing the result to long without a check throws NullPointerException.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    public int getMode() {
        return mode;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isAvailable() {
        return available;
    }
}
