package app.launcher;

import android.os.UserHandle;

/** An app's package under one user, as a launcher item. */
public class ComponentKey extends Bridge {
    public final String packageName;
    public final UserHandle user;

    public ComponentKey(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    /** The same for the same package and user, in every run. */
    public long stableId() {
        return ((long) packageName.hashCode() << 32) ^ (user == null ? 0 : user.hashCode());
    }
}
