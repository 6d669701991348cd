/*
 * A coroutine body called as a two-argument function with a scope and a continuation. It fetches
 * the WidgetManager from the home activity's scope and calls the static WidgetManager.update for
 * the item.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.widget.WidgetManager;

/** Lays the widget of the popup out again at the size its item now holds. */
public final class ResizeWidgetJob extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WidgetPopupItem item;
    public final SessionState state;

    public ResizeWidgetJob(WidgetPopupItem item, SessionState state, Continuation<?> continuation) {
        super(2);
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The manager is looked up on each run, from the scope ColorUtils.getScope gives for the
        // activity.
        WidgetManager manager = ColorUtils.getScope(state.homeActivity).get(null, TypeKeys.keyOf(WidgetManager.class), null);
        // item.flags and item.size are read when the job runs, not when it is built, so a size set
        // after construction is the one applied.
        WidgetManager.update(manager, item, item.flags, item.size, null, null, 50);
        // Returns Unit straight away, so the coroutine completes without suspending.
        return Unit.INSTANCE;
    }
}
