/*
 * Wraps the system LauncherApps service, fetched once from the context. It lists a package's
 * launcher activities for a given user, or resolves a single component for the calling process's
 * own user.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;

import java.util.List;

/** A service that the container hands to the parts that ask for it: the launcher activities. */
public final class ConnectivityChecker {
    private final LauncherApps launcherApps;

    public ConnectivityChecker(Context context) {
        this.launcherApps = context.getSystemService(LauncherApps.class);
    }

    /** The launcher activities of the key's package for its user. */
    public List<LauncherActivityInfo> getActivities(ComponentKey key) {
        return launcherApps.getActivityList(key.packageName, key.user);
    }

    /** The current user's launcher activity with this component, or null. */
    public LauncherActivityInfo resolveActivity(ComponentName component) {
        // The Intent carries only the component, with no action or category; Process.myUserHandle
        // limits the lookup to the current user, so activities of other profiles are not resolved
        // here.
        return launcherApps.resolveActivity(new Intent().setComponent(component), Process.myUserHandle());
    }
}
