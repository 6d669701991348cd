/*
 * Forwards the content builder to the callbacks' showContent unchanged.
 */
package app.launcher

/** Shows content through a screen's dialogs. */
object ContextRunner {
    fun runWithContext(callbacks: SelectionCallbacks, target: (MessageHost) -> Unit) {
        callbacks.showContent(target)
    }
}
