/*
 * Carries fourteen services that the container injects, all final and set in one constructor, so
 * the object never changes after it is built. It has no methods; users read the fields directly.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** Built by the definition DataStoreFactory from the container. */
public final class DataStore {
    public final Context context;
    /**
     * The only coroutine handle here; work launched in it lives as long as the scope does, not as
     * long as this object.
     */
    public final CoroutineScope taskScope;
    public final SharedPreferences sharedPreferences;
    public final Config config;
    public final ThemeType themeType;
    public final Database2 database2;
    public final ViewTracker viewTracker;
    public final EventBusType eventBusType;
    public final Storage storage;
    public final Cache cache;
    public final Router router;
    public final NotifierType notifierType;
    public final LocationHelper locationHelper;
    public final Network network;

    public DataStore(Context context, CoroutineScope taskScope, SharedPreferences sharedPreferences, Config config, ThemeType themeType, Database2 database2, ViewTracker viewTracker, EventBusType eventBusType, Storage storage, Cache cache, Router router, NotifierType notifierType, LocationHelper locationHelper, Network network) {
        this.context = context;
        this.taskScope = taskScope;
        this.sharedPreferences = sharedPreferences;
        this.config = config;
        this.themeType = themeType;
        this.database2 = database2;
        this.viewTracker = viewTracker;
        this.eventBusType = eventBusType;
        this.storage = storage;
        this.cache = cache;
        this.router = router;
        this.notifierType = notifierType;
        this.locationHelper = locationHelper;
        this.network = network;
    }
}
