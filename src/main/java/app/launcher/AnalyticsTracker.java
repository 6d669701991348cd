/*
 * A holder injected through its constructor. The container passes in twelve collaborators, from
 * the cache store and the database to the crypto helper, the clock, the token and the analytics
 * type. Each is kept in a public final field, and the class has no behaviour of its own. Launch
 * events are added by the track extension function, which goes through the container's Sink rather
 * than through these fields.
 */
package app.launcher;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

/** Built by CacheServiceFactory from the container. */
public final class AnalyticsTracker {
    public final CacheStore cacheStore;
    public final Database database;
    public final SelectionCallbacks selectionCallbacks;
    public final Context context;
    public final MapperType mapperType;
    public final NetworkType networkType;
    public final Config config;
    public final CacheType cacheType;
    public final CryptoHelper cryptoHelper;
    public final ClockSource clockSource;
    public final Token token;
    public final AnalyticsType analyticsType;

    public AnalyticsTracker(CacheStore cacheStore, Database database, SelectionCallbacks selectionCallbacks, Context context, MapperType mapperType, NetworkType networkType, Config config, CacheType cacheType, CryptoHelper cryptoHelper, ClockSource clockSource, Token token, AnalyticsType analyticsType) {
        this.cacheStore = cacheStore;
        this.database = database;
        this.selectionCallbacks = selectionCallbacks;
        this.context = context;
        this.mapperType = mapperType;
        this.networkType = networkType;
        this.config = config;
        this.cacheType = cacheType;
        this.cryptoHelper = cryptoHelper;
        this.clockSource = clockSource;
        this.token = token;
        this.analyticsType = analyticsType;
    }
}
