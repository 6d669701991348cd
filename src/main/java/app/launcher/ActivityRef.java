/*
 * Holds two final fields that are set once. It defines no equals or hashCode, so two refs compare
 * by identity even when their package and user match.
 */
package app.launcher;

/** A package whose activities are to be synced, for the user with this serial number. */
public final class ActivityRef {
    public final String packageName;
    public final long userId;

    public ActivityRef(String packageName, long userId) {
        this.packageName = packageName;
        this.userId = userId;
    }
}
