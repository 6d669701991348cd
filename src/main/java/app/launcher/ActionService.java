/*
 * Holds the five objects the container injects and does nothing else: the Context, ActionInfo for
 * the upgrade offers, the AnalyticsTracker, a CoroutineScope and the EventBus. Each is a final
 * public field set once in the constructor.
 */
package app.launcher;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/** Built by ContextServiceFactory from the container. */
public final class ActionService implements ContextServices {
    public final Context context;
    public final ActionInfo actionInfo;
    public final AnalyticsTracker analyticsTracker;
    public final CoroutineScope coroutineScope;
    public final EventBus eventBus;

    public ActionService(Context context, ActionInfo actionInfo, AnalyticsTracker analyticsTracker, CoroutineScope coroutineScope, EventBus eventBus) {
        this.context = context;
        this.actionInfo = actionInfo;
        this.analyticsTracker = analyticsTracker;
        this.coroutineScope = coroutineScope;
        this.eventBus = eventBus;
    }
}
