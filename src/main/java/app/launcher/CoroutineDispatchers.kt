package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's coroutines run on. */
object CoroutineDispatchers {
    /** Blocking work off the main thread. */
    val background: CoroutineDispatcher = Dispatchers.IO
}
