/*
 * Starts AddItemActivity under Robolectric with intents built by SystemPinRequest and checks the
 * confirm dialog, whether the request gets accepted, and that the screen finishes in every case,
 * including a missing or stale request. Tests press dialog buttons found by their text and run the
 * main looper after each step, so posted work is done before the asserts. WidgetManager comes from
 * Koin's GlobalContext, which must already be started.
 */
package dralalio.launcher.shortcut

import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.widget.WidgetManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AddItemActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(intent: Intent): AddItemActivity {
        // setup() runs create, start and resume, and the idle then drains what was posted
        // meanwhile, so the dialog is up when the test looks for it.
        val activity = Robolectric.buildActivity(AddItemActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Robolectric keeps the last shown dialog here even after it is dismissed, which lets tests
     * assert that isShowing is false.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun press(text: String) {
        val found = ArrayList<View>()
        // The search ignores case and matches any text containing the string, so single() fails
        // if, say, a title also held "Okay".
        dialog().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        idle()
    }

    @Test
    fun shortcutRequestShowsItsLabelAndOkayPinsIt() {
        val request = SystemPinRequest.shortcut(app)
        val activity = start(request.intent(app))

        assertTrue(dialog().isShowing)
        assertEquals("Add to home screen", dialog().findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        assertEquals("Compose", dialog().findViewById<TextView>(R.id.shortcut_label)!!.text.toString())
        press("Okay")

        assertTrue(request.accepted)
        assertTrue(activity.isFinishing)
        assertFalse(dialog().isShowing)
    }

    @Test
    fun widgetRequestCreatesTheWidgetAndAcceptsWithItsId() {
        val request = SystemPinRequest.widget()
        val activity = start(request.intent(app))
        assertEquals("World clock", dialog().findViewById<TextView>(R.id.widget_label)!!.text.toString())
        press("Okay")

        val widget = GlobalContext.get().get<WidgetManager>().widgets.single()
        assertTrue(request.accepted)
        // The id must travel in the accepted options under EXTRA_APPWIDGET_ID; the -1 default
        // turns an absent key into a plain mismatch.
        assertEquals(widget.appWidgetId, request.acceptedWith!!.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noRequestIsReportedAndTheScreenEnds() {
        // With no EXTRA_PIN_ITEM_REQUEST at all, the screen logs the error under "Launcher" and
        // finishes without ever showing a dialog.
        val activity = start(Intent(app, AddItemActivity::class.java))

        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("Launcher").any { it.throwable?.message == "Pin item request null" })
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun cancellingTheDialogEndsTheScreenWithoutPinning() {
        val request = SystemPinRequest.shortcut(app)
        val activity = start(request.intent(app))
        dialog().cancel()
        idle()

        assertFalse(request.accepted)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRequestNoLongerValidIsReportedAndNotAccepted() {
        val request = SystemPinRequest.widget()
        val activity = start(request.intent(app))
        // The request goes stale after the dialog is up, so the check must happen when Okay is
        // pressed, not only at start.
        request.valid = false
        press("Okay")

        assertFalse(request.accepted)
        assertTrue(GlobalContext.get().get<WidgetManager>().widgets.isEmpty())
        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("Launcher").any { it.throwable?.message == "Pin request invalid" })
    }
}
