/*
 * Immutable holder of fifteen collaborators that the container injects together: a coroutine
 * scope, a context and shared preferences, and the analytics, network, animation, image, cache,
 * clock, repository, handle, token and user types its fields name. It does nothing but keep them.
 * Each public final field is set once by the constructor, and anything that needs these services
 * reads the fields directly.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/** Built by PreferencesStoreBinding from the container. */
public final class PreferencesStore {
    public final CoroutineScope coroutineScope;
    public final SelectionCallbacks selectionCallbacks;
    public final AnalyticsTracker analyticsTracker;
    public final NetworkType networkType;
    public final AnimationDriver animationDriver;
    public final AnalyticsType analyticsType;
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final ImageLoader2 imageLoader2;
    public final CacheType cacheType;
    public final Clock clock;
    public final RepositoryType repositoryType;
    public final HandleAdapter handleAdapter;
    public final TokenStore tokenStore;
    public final UserService userService;

    /**
     * The arguments are matched by position, so a caller must pass them in exactly this order.
     * None is checked for null, and all fifteen types differ, so a misplaced argument fails to
     * compile.
     */
    public PreferencesStore(CoroutineScope coroutineScope, SelectionCallbacks selectionCallbacks, AnalyticsTracker analyticsTracker, NetworkType networkType, AnimationDriver animationDriver, AnalyticsType analyticsType, Context context, SharedPreferences sharedPreferences, ImageLoader2 imageLoader2, CacheType cacheType, Clock clock, RepositoryType repositoryType, HandleAdapter handleAdapter, TokenStore tokenStore, UserService userService) {
        this.coroutineScope = coroutineScope;
        this.selectionCallbacks = selectionCallbacks;
        this.analyticsTracker = analyticsTracker;
        this.networkType = networkType;
        this.animationDriver = animationDriver;
        this.analyticsType = analyticsType;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.imageLoader2 = imageLoader2;
        this.cacheType = cacheType;
        this.clock = clock;
        this.repositoryType = repositoryType;
        this.handleAdapter = handleAdapter;
        this.tokenStore = tokenStore;
        this.userService = userService;
    }
}
