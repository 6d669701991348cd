/*
 * Stores owner weakly, so the tracker's reference alone cannot keep it from garbage collection.
 */
package app.launcher

import java.lang.ref.WeakReference

suspend fun WeakRefJob(owner: Owner, tracker: ContextData) {
    tracker.store(WeakReference(owner))
}
