/*
 * A hot flow that hands dispatched actions to whichever screen collects them; dispatch never
 * suspends.
 */
package app.launcher

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Hands actions, such as a failed shortcut start, to the screen that shows them. */
class DispatcherType {
    /**
     * With 32 slots in all and the default overflow policy, tryEmit drops an action once a slow
     * collector leaves the buffer full.
     */
    private val pending = MutableSharedFlow<Any>(replay = 16, extraBufferCapacity = 16)

    /** The actions dispatched, for the screen to collect; the last 16 are replayed. */
    val actions: SharedFlow<Any> get() = pending

    fun dispatch(action: Any) {
        pending.tryEmit(action)
    }
}
