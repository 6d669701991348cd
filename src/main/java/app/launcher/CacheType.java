/*
 * Two state flows that the home layout watches: the widget row's state, exposed read-only through
 * getWidgetState, and the last item launched. Both start at null, so readers must handle that
 * first value.
 */
package app.launcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The launcher's state holder, as the home layout reads it (a container key). */
public final class CacheType {
    /** The widget row's state; its value is null before the row exists. */
    public final MutableStateFlow<WidgetState> widgetState = StateFlowKt.MutableStateFlow(null);

    /** The item last launched from an item view; the screen opens it. */
    public final MutableStateFlow<Bridge> launchedItem = StateFlowKt.MutableStateFlow(null);

    public StateFlow<WidgetState> getWidgetState() {
        return widgetState;
    }
}
