/*
 * Bundles thirteen services that the container injects, all final, together with one mutable weak
 * reference to the current Owner. store replaces that reference. Readers must handle both a null
 * field, before the first store, and a reference whose target has been collected.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

/**
 * Built by the definition ContextDataFactory from the container. Holds the activity that
 * currently owns the launcher's screens, without keeping it alive.
 */
public final class ContextData {
    /**
     * Every field from here to themeType is set once in the constructor and never reassigned.
     */
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final EventBusType eventBusType;
    public final Clock clock;
    public final RepositoryType repositoryType;
    public final MigrationType migrationType;
    public final SelectionCallbacks selectionCallbacks;
    public final AuthType authType;
    public final Config config;
    public final AnalyticsType analyticsType;
    public final NetworkType networkType;
    public final LocationHelper locationHelper;
    public final ThemeType themeType;
    /**
     * Null until store is first called.
     */
    public WeakReference<Owner> owner;

    public ContextData(Context context, SharedPreferences sharedPreferences, EventBusType eventBusType, Clock clock, RepositoryType repositoryType, MigrationType migrationType, SelectionCallbacks selectionCallbacks, AuthType authType, Config config, AnalyticsType analyticsType, NetworkType networkType, LocationHelper locationHelper, ThemeType themeType) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.eventBusType = eventBusType;
        this.clock = clock;
        this.repositoryType = repositoryType;
        this.migrationType = migrationType;
        this.selectionCallbacks = selectionCallbacks;
        this.authType = authType;
        this.config = config;
        this.analyticsType = analyticsType;
        this.networkType = networkType;
        this.locationHelper = locationHelper;
        this.themeType = themeType;
    }

    /**
     * Replaces rather than adds, so only the latest owner is kept; passing a reference whose
     * target is already gone makes later get calls return null.
     */
    public void store(WeakReference<Owner> owner) {
        this.owner = owner;
    }
}
