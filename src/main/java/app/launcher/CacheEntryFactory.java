/*
 * Turns an installed launcher activity and its PackageInfo into a CacheEntry, merging it with the
 * entry already stored. Package facts are always taken fresh. Identity and history come from the
 * existing entry unless there is none, or isNew asks for a fresh one.
 */
package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;

/** Builds the stored entry of an installed launcher activity. */
public final class CacheEntryFactory {
    /** Flag bit set on the entries of system apps; the other bits are the launcher's own. */
    public static final int FLAG_SYSTEM = 1;

    private final UserManager userManager;

    public CacheEntryFactory(UserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * The entry for the activity as installed now. An existing entry keeps its id, its date of
     * being added and its own flag bits; a new one gets id 0 (stored under a new id) and is
     * added now.
     */
    public CacheEntry createEntry(LauncherActivityInfo info, PackageInfo packageInfo, CacheEntry existing, boolean isNew) {
        ApplicationInfo app = info.getApplicationInfo();
        int system = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? FLAG_SYSTEM : 0;
        // The system bit is recomputed every time. For example, existing flags 6 for an app that
        // has become a system app give (6 & ~1) | 1 = 7. Existing flags 7 for an app that no
        // longer is one give 6.
        int flags = existing == null || isNew ? system : (existing.flags & ~FLAG_SYSTEM) | system;
        CharSequence label = info.getLabel();
        return new CacheEntry(
                existing == null || isNew ? 0 : existing.id,
                info.getComponentName().getPackageName(),
                info.getComponentName().getClassName(),
                userManager.getSerial(info.getUser()),
                flags,
                packageInfo.getLongVersionCode(),
                packageInfo.firstInstallTime,
                existing == null || isNew ? System.currentTimeMillis() : existing.addedToDbDate,
                packageInfo.lastUpdateTime,
                label == null ? "" : label.toString());
    }
}
