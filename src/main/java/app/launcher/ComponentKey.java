/*
 * Identifies an app activity for one user, or a whole package when className is null. Besides
 * being a launchable item with a prebuilt launcher intent, it serves as a map key: equality and
 * hashing use package, class and user only.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

import java.util.Objects;

/**
 * An app's activity for a user: the launcher item that opens it, and the key that other items
 * are filed under (then without a class name: the package for a user).
 */
public final class ComponentKey extends Bridge {
    public final String packageName;
    public final String className;
    /** The launcher intent of the activity; null for a package key. */
    public final Intent intent;
    /** The activity is the current user's, so a plain intent starts it. */
    public final boolean isActivityIntent;
    /** The item has a fallback of its own for when its activity is gone. */
    public final boolean hasFallback;

    public ComponentKey(String packageName, UserHandle user) {
        this(packageName, null, user);
    }

    public ComponentKey(String packageName, String className, UserHandle user) {
        this(packageName, className, user, null);
    }

    /** The activity as stored: the id is its App row's, type 0. */
    public ComponentKey(String packageName, String className, UserHandle user, ShortcutId shortcutId) {
        super(null, shortcutId, true, user, 0, null, 0, null);
        this.packageName = packageName;
        this.className = className;
        // NEW_TASK lets the intent start from a non-activity context, and RESET_TASK_IF_NEEDED
        // resets the app's existing task when it is brought to the front, as a launcher tap does.
        this.intent = className == null ? null : new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(packageName, className))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // A null user counts as the current one.
        this.isActivityIntent = user == null || user.equals(Process.myUserHandle());
        this.hasFallback = false;
    }

    /** The same for the same package and user, in every run. */
    public long stableId() {
        // The package hash fills the high 32 bits and the user hash is XORed in. className is left
        // out, so every activity of one package and user shares the id.
        return ((long) packageName.hashCode() << 32) ^ (user == null ? 0 : user.hashCode());
    }

    public ComponentName getComponentName() {
        // A package key gives an empty class name instead of null.
        return new ComponentName(packageName, className == null ? "" : className);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComponentKey)) {
            return false;
        }
        ComponentKey key = (ComponentKey) other;
        // Stays in step with hashCode: both use package, className and user, and nothing inherited
        // from Bridge.
        return packageName.equals(key.packageName) && Objects.equals(className, key.className)
                && Objects.equals(user, key.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, className, user);
    }

    @Override
    public String toString() {
        return "Ck(" + packageName + '/' + className + ", " + user + ')';
    }
}
