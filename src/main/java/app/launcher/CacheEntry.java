/*
 * Immutable values of one stored launcher activity. They cover its component, its user's serial,
 * flag bits, version and install dates from the package manager, when the row was added and last
 * updated, and the label. CacheEntryFactory fills them from the installed package and from any
 * entry stored before.
 */
package app.launcher;

/** A stored launcher activity: one row of the App table. id 0 means not stored yet. */
public final class CacheEntry {
    public final int id;
    public final String packageName;
    public final String className;
    /** The serial number of the activity's user. */
    public final long user;
    /**
     * Bit FLAG_SYSTEM (1) marks a system app. The other bits belong to the launcher and are kept
     * across updates by CacheEntryFactory.
     */
    public final int flags;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    public final long lastUpdatedDate;
    public final String label;

    public CacheEntry(int id, String packageName, String className, long user, int flags, long versionCode,
            long installDate, long addedToDbDate, long lastUpdatedDate, String label) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.label = label;
    }

    public int getId() {
        return id;
    }
}
