/*
 * Checks that VisibilityImageButton keeps the visibility the user set apart from a visibility set
 * internally. The button is built with a context themed with AppTheme, as a layout would build it.
 * The test expects setVisibilityInternal to change the shown visibility while userSetVisibility
 * still holds the value last assigned through the visibility property.
 */
package app.launcher

import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VisibilityImageButtonTest {
    @Test
    fun keepsTheVisibilityTheUserSet() {
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), dralalio.launcher.R.style.AppTheme)
        // Built as a layout inflates it: the theme's image-button style applies.
        val button = VisibilityImageButton(themed, null)
        assertTrue(button.isClickable)

        button.visibility = View.GONE
        button.setVisibilityInternal(View.VISIBLE, false) // shown for a moment, not by the user
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.GONE, button.userSetVisibility)
    }
}
