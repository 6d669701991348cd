/*
 * Immutable pair of a package name and the UserHandle it is installed under, because one package
 * can exist under several user profiles.
 */
package app.launcher;

import android.os.UserHandle;

/** A package under one user. */
public final class PackageUser {
    public final String packageName;
    public final UserHandle user;

    public PackageUser(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }
}
