/*
 * Bundles the services the settings screens need and applies switches that are only for paying
 * users. Every field is final and set once, as given, by the constructor. storeProSwitch checks
 * the purchase state through device before writing anything. When the features are not bought, it
 * shows the pro-feature dialog through selectionCallbacks and leaves the stored value as it was.
 * When they are bought, it writes the boolean with apply().
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings host: built by the definition ServiceAssemblyFactory from the container. The
 * settings sections read its services under the names they use.
 */
public final class ServiceAssembly {
    public final RequestInterceptor requestInterceptor;
    public final CoroutineScope coroutineScope;
    public final SharedPreferences preferences;
    public final CacheType cacheType;
    public final SelectionCallbacks selectionCallbacks;
    /** The media session state. */
    public final ListenerType mediaSession;
    public final Clock clock;
    /** The purchase state: isSupported() once the pro features are bought. */
    public final RepositoryType device;
    public final ViewTracker viewTracker;
    public final SourceAdapter sourceAdapter;
    /** The offers shown for an upgrade. */
    public final ActionInfo productCatalog;
    public final ClockType clockType;
    public final Formatter formatter;
    public final AnimationDriver animationDriver;
    public final CalendarEvents calendarEvents;
    public final Config config;
    public final NetworkType networkType;
    public final AuthType authType;
    /** The widgets on the home screen. */
    public final FileType homeWidgets;
    /** The custom widgets the user made. */
    public final DatabaseType widgetStore;
    public final NotifierType notifierType;
    public final SchedulerType schedulerType;
    public final EventBusType eventBus;

    /**
     * No argument is checked for null; each one is stored exactly as passed, and a null shows up
     * only when that field is used.
     */
    public ServiceAssembly(RequestInterceptor requestInterceptor, CoroutineScope coroutineScope, SharedPreferences preferences, CacheType cacheType, SelectionCallbacks selectionCallbacks, ListenerType mediaSession, Clock clock, RepositoryType device, ViewTracker viewTracker, SourceAdapter sourceAdapter, ActionInfo productCatalog, ClockType clockType, Formatter formatter, AnimationDriver animationDriver, CalendarEvents calendarEvents, Config config, NetworkType networkType, AuthType authType, FileType homeWidgets, DatabaseType widgetStore, NotifierType notifierType, SchedulerType schedulerType, EventBusType eventBus) {
        this.requestInterceptor = requestInterceptor;
        this.coroutineScope = coroutineScope;
        this.preferences = preferences;
        this.cacheType = cacheType;
        this.selectionCallbacks = selectionCallbacks;
        this.mediaSession = mediaSession;
        this.clock = clock;
        this.device = device;
        this.viewTracker = viewTracker;
        this.sourceAdapter = sourceAdapter;
        this.productCatalog = productCatalog;
        this.clockType = clockType;
        this.formatter = formatter;
        this.animationDriver = animationDriver;
        this.calendarEvents = calendarEvents;
        this.config = config;
        this.networkType = networkType;
        this.authType = authType;
        this.homeWidgets = homeWidgets;
        this.widgetStore = widgetStore;
        this.notifierType = notifierType;
        this.schedulerType = schedulerType;
        this.eventBus = eventBus;
    }

    /** Stores a pro switch's new state; unpaid, shows the pro-feature dialog instead and stores nothing. */
    public void storeProSwitch(String key, boolean checked) {
        // The check comes before any write, so an unpaid toggle never reaches preferences. This
        // method does not reset the switch widget's own checked state.
        if (!device.isSupported()) {
            // ProFeatureSettings is built around the same device object, so the dialog reads the
            // same purchase state this method just checked.
            SelectionCallbacks.Companion.show(selectionCallbacks, null, new ProFeatureDiscoveredAction(new ProFeatureSettings(device)), 3);
            return;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read straight after already sees the new value.
        preferences.edit().putBoolean(key, checked).apply();
    }
}
