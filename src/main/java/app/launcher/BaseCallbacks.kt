/*
 * Contract of the dialog host. Dialogs and content are built through a MessageHost callback, and
 * as a CoroutineScope the host runs launched work.
 */
package app.launcher

import core.ItemType
import kotlinx.coroutines.CoroutineScope

/** What the app's dialog host offers: it shows dialogs, follows routes and runs work in its scope. */
interface BaseCallbacks : CoroutineScope {
    fun show(type: ItemType? = null, build: (MessageHost) -> Unit)

    fun showContent(content: (MessageHost) -> Unit)

    fun navigate(route: Any)
}
