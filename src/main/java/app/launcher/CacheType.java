package app.launcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The launcher's state holder, as the home layout reads it (a container key). */
public final class CacheType {
    /** The widget row's state; its value is null before the row exists. */
    public final MutableStateFlow<WidgetState> widgetState = StateFlowKt.MutableStateFlow(null);

    public StateFlow<WidgetState> getWidgetState() {
        return widgetState;
    }
}
