/*
 * Holds the user handle the resolver works for; it is fixed once the resolver is built.
 */
package app.launcher;

import android.os.UserHandle;

/** Resolves an item's label and icon for the user it belongs to; null means any user. */
public final class LabelResolver {
    public final UserHandle user;

    public LabelResolver(UserHandle user) {
        this.user = user;
    }
}
