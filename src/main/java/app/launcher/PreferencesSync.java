/*
 * Immutable holder of twenty-three collaborators injected together: a coroutine scope and shared
 * preferences, plus the cache, selection, listener, clock, repository, mapper, view-tracking,
 * source, action, formatting, animation, calendar, config, network, auth, file, database,
 * notifier, scheduler and event-bus types its fields name. The constructor is its only behavior;
 * it stores each argument in the public final field of the same name. Readers take the services
 * straight from those fields.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/** Built by PreferencesSyncBinding from the container. */
public final class PreferencesSync {
    public final CoroutineScope coroutineScope;
    public final SharedPreferences sharedPreferences;
    public final CacheType cacheType;
    public final SelectionCallbacks selectionCallbacks;
    public final ListenerType listenerType;
    public final Clock clock;
    public final RepositoryType repositoryType;
    public final MapperType mapperType;
    public final ViewTracker viewTracker;
    public final SourceAdapter sourceAdapter;
    public final ActionInfo actionInfo;
    public final ClockType clockType;
    public final Formatter formatter;
    public final AnimationDriver animationDriver;
    public final CalendarEvents calendarEvents;
    public final Config config;
    public final NetworkType networkType;
    public final AuthType authType;
    public final FileType fileType;
    public final DatabaseType databaseType;
    public final NotifierType notifierType;
    public final SchedulerType schedulerType;
    public final EventBusType eventBusType;

    /**
     * The caller passes all twenty-three arguments in exactly this order, and each is stored as
     * given without a null check. Clock and ClockType are distinct types, so confusing them fails
     * to compile instead of swapping them silently.
     */
    public PreferencesSync(CoroutineScope coroutineScope, SharedPreferences sharedPreferences, CacheType cacheType, SelectionCallbacks selectionCallbacks, ListenerType listenerType, Clock clock, RepositoryType repositoryType, MapperType mapperType, ViewTracker viewTracker, SourceAdapter sourceAdapter, ActionInfo actionInfo, ClockType clockType, Formatter formatter, AnimationDriver animationDriver, CalendarEvents calendarEvents, Config config, NetworkType networkType, AuthType authType, FileType fileType, DatabaseType databaseType, NotifierType notifierType, SchedulerType schedulerType, EventBusType eventBusType) {
        this.coroutineScope = coroutineScope;
        this.sharedPreferences = sharedPreferences;
        this.cacheType = cacheType;
        this.selectionCallbacks = selectionCallbacks;
        this.listenerType = listenerType;
        this.clock = clock;
        this.repositoryType = repositoryType;
        this.mapperType = mapperType;
        this.viewTracker = viewTracker;
        this.sourceAdapter = sourceAdapter;
        this.actionInfo = actionInfo;
        this.clockType = clockType;
        this.formatter = formatter;
        this.animationDriver = animationDriver;
        this.calendarEvents = calendarEvents;
        this.config = config;
        this.networkType = networkType;
        this.authType = authType;
        this.fileType = fileType;
        this.databaseType = databaseType;
        this.notifierType = notifierType;
        this.schedulerType = schedulerType;
        this.eventBusType = eventBusType;
    }
}
