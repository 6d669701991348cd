/*
 * Identifies a launcher activity by pairing its component name with a user handle, so one activity
 * installed under two profiles gives two distinct keys. Keys are built from a component and user,
 * from separate package and class strings, from a package-user pair, or from a
 * LauncherActivityInfo through the companion; equality and hashing use both fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

public final class LauncherAppKey {
    public static final Companion Companion = new Companion();
    public final ComponentName component;
    public final UserHandle user;

    public LauncherAppKey(ComponentName componentName, UserHandle userHandle) {
        this.component = componentName;
        this.user = userHandle;
    }

    /**
     * The user comes first here, before the package and class strings that form the component.
     */
    public LauncherAppKey(UserHandle userHandle, String packageName, String className) {
        this(new ComponentName(packageName, className), userHandle);
    }

    /**
     * The package and user come from packageUser, and className supplies only the class name.
     */
    public LauncherAppKey(PackageUser packageUser, String className) {
        this(new ComponentName(packageUser.packageName, className), packageUser.user);
    }

    public static final class Companion {
        public static LauncherAppKey from(LauncherActivityInfo info) {
            return new LauncherAppKey(info.getComponentName(), info.getUser());
        }
    }

    public final String getClassName() {
        return this.component.getClassName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LauncherAppKey)) {
            return false;
        }
        LauncherAppKey launcherAppKey = (LauncherAppKey) obj;
        // Both the component and the user must match; a null user equals only another null user.
        if (!Intrinsics.areEqual(this.component, launcherAppKey.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, launcherAppKey.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals, so keys work in hash maps; a null user adds 0.
        int hashCode = this.component.hashCode() * 31;
        UserHandle userHandle = this.user;
        return hashCode + (userHandle == null ? 0 : userHandle.hashCode());
    }

    public final String getPackageName() {
        return this.component.getPackageName();
    }

    @Override
    public final String toString() {
        // This produces text such as Ck(n=***, u=...), which shows the user but not the component.
        StringBuilder sb = new StringBuilder("Ck(n=");
        this.component.toShortString();
        // The component name is masked in the output.
        sb.append((Object) "***");
        sb.append(", u=");
        // A null user appends the text "null".
        sb.append(this.user);
        sb.append(')');
        return sb.toString();
    }
}
