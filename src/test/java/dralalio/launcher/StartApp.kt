/*
 * For each starting intent the activity is built and set up. The main looper is then stepped in
 * 100 ms slices until the visible view tree and the finishing flag stop changing. After that the
 * visible views and any dialogs still showing are printed as an indented tree. shown gives the
 * compact signature used for the comparison, print gives the readable output, and intents chooses
 * the starting intents. Each activity is destroyed before the next intent is built.
 */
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
import java.time.Duration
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
        // Without -Dstart, only the start line is printed and the run ends.
        val name = System.getProperty("start").orEmpty()
        if (name.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        for ((what, intent) in intents(app, type)) {
            val controller = Robolectric.buildActivity(type, intent).setup()
            val activity = controller.get()
            // What the activity hands to other threads (a fetch, an image load) comes back through
            // the main looper: the screen is printed once it has stayed the same for a second (10 s
            // at most).
            var last = ""
            var same = 0
            val until = System.currentTimeMillis() + 10_000
            while (same < 10 && System.currentTimeMillis() < until) {
                Thread.sleep(100)
                // Thread.sleep gives real time to other threads, and idleFor advances the looper's
                // clock by the same 100 ms so delayed posts also run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val now = "${activity.isFinishing} " + shown(activity.window.decorView)
                // same counts consecutive unchanged samples and any change resets it to 0. Ten
                // unchanged samples at 100 ms each make the one second of stillness.
                same = if (now == last) same + 1 else 0
                last = now
            }
            // what is null for the plain intent, so the heading is then just the simple class name
            // and a colon.
            println("${type.simpleName}${what?.let { " with a $it" } ?: ""}${if (activity.isFinishing) " (finishing)" else ""}:")
            print(activity.window.decorView, 1)
            // ShadowDialog lists every dialog that was shown, so the dialogs already dismissed are
            // filtered out.
            ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { dialog ->
                println("Dialog:")
                print(dialog.window!!.decorView, 1)
            }
            // The activity is destroyed before the next intent builds a fresh one.
            controller.destroy()
        }
    }

    /** The intents the system would start the activity with: the plain one, or the ones it needs. */
    private fun intents(app: Context, type: Class<out Activity>): List<Pair<String?, Intent>> = when (type) {
        AddItemActivity::class.java -> SystemPinRequest.startIntents(app)
        else -> listOf(null to Intent(app, type))
    }

    /**
     * An invisible view yields an empty string and hides its whole subtree, so changes inside
     * hidden parts never reset the stillness count.
     */
    private fun shown(view: View): String =
        if (view.visibility != View.VISIBLE) "" else "${view.javaClass.simpleName}:${(view as? TextView)?.text}" +
            (if (view is ViewGroup) (0 until view.childCount).joinToString(",", "[", "]") { shown(view.getChildAt(it)) } else "")

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // A view gets no id when its id is not positive or has no resource entry name. runCatching
        // absorbs the failed lookup.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        // Views with neither an id nor text are not printed, but their children still are, one
        // level deeper.
        if (id != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
