/*
 * Checks DialogManagerImpl, taken from the selection of a minimal BaseAuthActivity, through the
 * dialogs it opens. The tests cover four behaviours. The suspending showDialog resumes its caller
 * only after the dialog is dismissed. onToggle(false) closes open dialogs and stops new ones. A
 * key the screen receives reaches the dialog's back handler. A configured text field shows its
 * text and hint, takes focus, and reports edits and its editor action.
 */
package dralalio.launcher.dialog

import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.launcher.DialogScope
import app.launcher.Function3
import app.launcher.UnitValue
import com.google.android.material.textfield.TextInputLayout
import core.ItemType
import dralalio.launcher.R
import dralalio.launcher.ui.BaseAuthActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogManagerImplTest {
    class Screen : BaseAuthActivity() {
        override fun rootViewGroup() = window.decorView as ViewGroup
        override fun getItemType() = ItemType.ADD_ITEM
    }

    private val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
    /**
     * The cast exposes the implementation, which the tests use both as a coroutine scope and for
     * its show, showDialog and onToggle methods.
     */
    private val selection = screen.selection as DialogManagerImpl

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showDialogReturnsOnceTheDialogIsClosed() {
        var returned = false
        selection.launch {
            // The builder lambda receives its host as Any? and casts it to DialogBuilder before
            // setting the label.
            selection.showDialog(true, null) { host: Any? -> (host as DialogBuilder).setLabel("A") }
            returned = true
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog is already showing while the coroutine is still suspended inside showDialog.
        assertFalse(returned)

        dialog.dismiss()
        // Dismissal resumes the coroutine through the main looper, so returned only becomes true
        // after idling.
        idle()
        assertTrue(returned)
    }

    @Test
    fun toggledOffTheDialogsCloseAndNoneShows() {
        selection.show(null) { it.setLabel("A") }
        val first = ShadowDialog.getLatestDialog()

        // After onToggle(false) returns true, show opens nothing new. The latest dialog is
        // therefore still the first one, which is now closed.
        assertTrue(selection.onToggle(false))
        selection.show(null) { it.setLabel("B") }
        assertFalse(first.isShowing)
        assertSame(first, ShadowDialog.getLatestDialog())
    }

    @Test
    fun keysTheScreenGetsReachTheDialog() {
        var backPressed = false
        selection.show(null) { host ->
            host.setOnBackPressed(Function3<DialogScope, Any, Any, Any?> { _, _, _ -> backPressed = true; null })
        }
        // A back key-up is sent to the activity, not the dialog. It must be reported as handled
        // and must run the dialog's back callback.
        assertTrue(screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(backPressed)
    }

    @Test
    fun aTextFieldIsFocusedAndReportsTextAndItsAction() {
        var typed = ""
        var done = false
        selection.show(null) { host ->
            host.configure(0, null, "Old", "Name", null, null, null,
                Function3<DialogScope, TextInputLayout, EditText, UnitValue> { _, _, _ -> done = true; null },
                { _: DialogScope, text: CharSequence, _: TextInputLayout, _: EditText -> typed = text.toString(); null },
                true)
        }
        val dialog = ShadowDialog.getLatestDialog()
        val editText = dialog.findViewById<EditText>(R.id.edit_text)!!
        assertEquals("Old", editText.text.toString())
        assertEquals("Name", dialog.findViewById<TextInputLayout>(R.id.edit_text_input_layout)!!.hint)
        assertTrue(editText.hasFocus())

        editText.setText("New")
        // After the text change and the done action, both callbacks have run with the new text.
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("New", typed)
        assertTrue(done)
    }
}
