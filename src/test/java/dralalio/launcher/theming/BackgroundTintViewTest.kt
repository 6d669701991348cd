/*
 * Checks that BackgroundTintView keeps the background colour's RGB and animates only the alpha,
 * from 0 up to 0x73 and back again, as the tint is shown and then hidden.
 */
package dralalio.launcher.theming

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundTintViewTest {
    @Test
    @Config(qualifiers = "xxhdpi")
    fun tintFadesInToItsBoundAndOutAgain() {
        // Built as the home layout inflates it.
        val view = BackgroundTintView(RuntimeEnvironment.getApplication(), null)
        view.setBackgroundColor(0xFF2040FF.toInt())
        assertEquals("a hidden tint takes only the RGB", 0x002040FF, view.tintColor)

        view.setShowTint(true)
        // 400 ms of looper time is expected to carry the fade past its end, so the value read is
        // the final alpha.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // 45% of 255, at any screen density.
        assertEquals(0x732040FF, view.tintColor)

        view.setShowTint(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(0x002040FF, view.tintColor)
    }
}
