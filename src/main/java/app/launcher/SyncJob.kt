package app.launcher

import kotlin.collections.Map

/**
 * Syncs the saved entries (key to value) with the given settings. The tree holds no step of the
 * sync itself, so execute() does nothing yet.
 */
class SyncJob(
    val executeSavedState: Boolean,
    val invalidateLatestState: Boolean,
    val files: Map<String, String?>,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val maximum: Any?,
) {
    fun execute() {
    }
}
