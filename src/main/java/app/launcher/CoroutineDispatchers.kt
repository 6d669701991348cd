package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The dispatchers the app's coroutines run on. */
object CoroutineDispatchers {
    /** Blocking work off the main thread. */
    val background: CoroutineDispatcher = Dispatchers.IO

    suspend fun <T> runOnIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
}
