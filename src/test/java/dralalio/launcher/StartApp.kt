package dralalio.launcher

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.shortcut.SystemPinRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start on this machine, where Robolectric is the Android host: it starts the real
 * Application and, when -Dstart names an activity, builds that activity with the intent the
 * system would give it and prints each shown view with its id and text. The name keeps it out
 * of the normal test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Started ${app.javaClass.name}; container running: ${GlobalContext.getOrNull() != null}")
        val name = System.getProperty("start").orEmpty()
        if (name.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        for ((what, intent) in intents(app, type)) {
            val controller = Robolectric.buildActivity(type, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            println("${type.simpleName}${what?.let { " with a $it" } ?: ""}${if (activity.isFinishing) " (finishing)" else ""}:")
            print(activity.window.decorView, 1)
            ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { dialog ->
                println("Dialog:")
                print(dialog.window!!.decorView, 1)
            }
            controller.destroy()
        }
    }

    /** The intents the system would start the activity with: the plain one, or the ones it needs. */
    private fun intents(app: Context, type: Class<out Activity>): List<Pair<String?, Intent>> = when (type) {
        AddItemActivity::class.java -> SystemPinRequest.startIntents(app)
        else -> listOf(null to Intent(app, type))
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
