/*
 * Refreshes the stored launcher entries for a set of package and user pairs so they match the
 * activities the system currently reports. For each pair, execute builds a map keyed by activity
 * class name that joins the installed activities with the cached rows. It then sends each joined
 * entry to the emitter as an update, a delete or a new entry. The scope, dispatcher and database
 * go to the base task, and the entry factory is built lazily, at most once per execute call, only
 * when an entry actually needs building.
 */
package app.launcher;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ActivityUpdateTask extends BaseTask {
    /**
     * Package name and user id pairs to reconcile; each pair is handled on its own in execute.
     */
    public final Set<ActivityRef> activities;
    /**
     * Source of the activities currently installed for a package and user, queried through a
     * ComponentKey.
     */
    public final ConnectivityChecker activityProvider;
    public final UserManager userManager;
    public final LocaleProvider localeProvider;
    /**
     * Supplies the batch that collects stored shortcut records found for an updated activity.
     */
    public final SessionTracker cacheStore;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;

    public ActivityUpdateTask(
            final Set<ActivityRef> activities,
            final ConnectivityChecker activityProvider,
            final LauncherScope scope,
            final CryptoHelper dispatcher,
            final Database database,
            final UserManager userManager,
            final LocaleProvider localeProvider,
            final SessionTracker cacheStore,
            final PackageManager packageManager,
            final SharedPreferences preferences) {
        super(scope, dispatcher, database, 4);
        this.activities = activities;
        this.activityProvider = activityProvider;
        this.userManager = userManager;
        this.localeProvider = localeProvider;
        this.cacheStore = cacheStore;
        this.packageManager = packageManager;
        this.preferences = preferences;
    }

    // Reconciles the cached activities of each package with the ones currently installed.
    @Override
    public final Object execute(final CryptoHelper.Emitter emitter) {
        Database database = this.database;
        // One session serves the cache lookups for every package in the run.
        AuthToken databaseSession = database.getAuthToken();
        // Built on the first getValue call, so a run in which every entry is skipped or deleted
        // never creates the factory.
        Lazy lazy = LazyFactory.create(3, new HelperInitializer(this));
        LocaleSettings.LocaleState locale = this.userManager.getCurrentLocale();
        SharedPreferences preferences = this.preferences;

        // Read once before the loop so every shouldUpdate check compares against the same last
        // sync time.
        long lastSync = SyncPrefs.Companion.getLastSync(preferences);
        // Reused across packages and cleared at the top of each iteration, so entries of the
        // previous package never leak into the next.
        LinkedHashMap map = new LinkedHashMap();
        for (final ActivityRef ref : activities) {
            map.clear();
            final String packageName = ref.packageName;
            long userId = ref.userId;
            final UserHandle handle = this.userManager.getUserHandle(userId);

            final PackageInfo packageInfo = PackageUtils.getPackageInfo(this.packageManager, packageName);
            // A package with no PackageInfo is skipped entirely, so its cached rows are neither
            // updated nor deleted in this run.
            if (packageInfo == null) {
                continue;
            }

            final ComponentKey activityKey = new ComponentKey(packageName, handle);

            final List cacheEntries = databaseSession.getCacheEntries(packageName, userId);
            // Installed activities go in first, keyed by class name. Example: installed A and B
            // with cached B and C give the map order A, B, C, where A is installed only, B is in
            // both and C is cached only.
            for (LauncherActivityInfo launcherActivityInfo : this.activityProvider.getActivities(activityKey)) {
                final ComponentName componentName = launcherActivityInfo.getComponentName();
                map.put(componentName.getClassName(), new ActivityEntry(launcherActivityInfo, null));
            }
            // A cached row either fills the cached side of an installed entry or becomes a
            // cached-only entry; a later row with the same class name overwrites the earlier one.
            for (CacheEntry cacheEntry : (List<CacheEntry>) cacheEntries) {
                final ActivityEntry activityEntry = (ActivityEntry) map.get(cacheEntry.className);
                if (activityEntry != null) {
                    activityEntry.activityInfo = cacheEntry;
                } else {
                    map.put(cacheEntry.className, new ActivityEntry(null, cacheEntry));
                }
            }
            for (ActivityEntry activityEntry : (Collection<ActivityEntry>) map.values()) {
                final CacheEntry activityInfo = activityEntry.activityInfo;
                final LauncherActivityInfo launcherInfo = activityEntry.launcherInfo;
                // Both sides present: the activity is still installed and cached, so it is rebuilt
                // only when UpdateRules reports it needs updating for this package, user, locale
                // and sync time.
                if (activityInfo != null && launcherInfo != null) {
                    if (!UpdateRules.Companion.shouldUpdate(activityInfo, packageInfo, handle, locale, lastSync, true)) {
                        AppLog.logger.debug("Skipping update of an activity of " + packageName + '.');
                        continue;
                    }
                    // Unlike the installed-only case below, the cached row and false are passed to
                    // the factory here.
                    final CacheEntry entry = ((CacheEntryFactory) lazy.getValue()).createEntry(launcherInfo, packageInfo, activityInfo, false);


                    final Logger logger2 = AppLog.logger;

                    // Logs the new entry's id with the old and new flags, e.g. update 7:
                    // flags=0->2.
                    StringBuilder sb = Strings.builder("update ");
                    sb.append(entry.getId());
                    sb.append(": flags=");
                    sb.append(activityInfo.flags);
                    sb.append("->");
                    sb.append(entry.flags);
                    logger2.debug(sb.toString());
                    // Keeps only the shortcuts whose component key equals this package and user,
                    // compared with Intrinsics.areEqual.
                    final Iterable shortcuts = this.scope.getShortcuts();
                    Collection col = new ArrayList();
                    for (final Object next : shortcuts) {
                        if (Intrinsics.areEqual(((AppShortcutItem) next).componentKey, activityKey)) {
                            col.add(next);
                        }
                    }
                    // The batch and writable session are fetched only when at least one shortcut
                    // matched.
                    if (!((Collection<AppShortcutItem>) col).isEmpty()) {
                        final Batch batch = this.cacheStore.getBatch();
                        final DatabaseSession db = database.getWritableSession();

                        for (final AppShortcutItem appShortcutItem : (Collection<AppShortcutItem>) col) {
                            // Shortcuts without a stored record are passed over; each record that
                            // is found is added to the batch and reported as removed before the
                            // update is emitted.
                            final ShortcutRecord byPackage = db.findByPackage(appShortcutItem.shortcutId.id);
                            if (byPackage != null) {
                                Batch.add(batch, byPackage);
                                emitter.onRemoveRecord(byPackage);
                            }
                        }
                    }

                    // Emitted after any shortcut removals, and also when no shortcut matched.
                    emitter.onUpdate(entry);
                    continue;
                }
                // Cached only: the activity is no longer installed, so its row is deleted through
                // a ShortcutId built from its id and 0.
                if (activityInfo != null) {
                    ShortcutId shortcutId = new ShortcutId(activityInfo.id, 0);
                    emitter.onDelete(shortcutId);
                    continue;
                }
                // Installed only: a new entry is built with no cached row and sent through the
                // same onUpdate call.
                if (launcherInfo != null) {
                    CacheEntry cacheEntry = ((CacheEntryFactory) lazy.getValue()).createEntry(launcherInfo, packageInfo, null, true);
                    emitter.onUpdate(cacheEntry);
                    continue;
                }
                // Reached only when an entry has neither side set.
                throw new SwitchCaseException(activityEntry);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Pairs the installed activity and the cached row for one class name; either may be null, and
     * execute picks the action from which of the two are set.
     */
    public static final class ActivityEntry {
        public CacheEntry activityInfo;
        public LauncherActivityInfo launcherInfo;

        public ActivityEntry(final LauncherActivityInfo launcherInfo, final CacheEntry activityInfo) {
            this.activityInfo = activityInfo;
            this.launcherInfo = launcherInfo;
        }
    }
}
