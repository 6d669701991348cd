package app.launcher;

import kotlinx.coroutines.flow.StateFlow;

/** The launcher's state holder, as the home layout reads it (a container key). */
public interface CacheType {
    /** The widget row's state; its value is null before the row exists. */
    StateFlow<WidgetState> getWidgetState();
}
