/*
 * A suspend function over CoroutineScope. invoke logs only the timestamp through AppLog's shared
 * logger. The session is kept as a property, and the completion argument is not stored.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs in an ended session's scope: it logs when morning mode ended. */
class ActivateMorningMode(
    val timestamp: Long,
    val session: MorningSession,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLog.logger.info("Morning mode ended at time=$timestamp")
    }
}
