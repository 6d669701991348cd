/*
 * Checks that the elevation overlay lightens only the theme's surface colour, by an amount set by
 * the elevation, and keeps the input's alpha.
 */
package app.launcher

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElevationOverlayProviderTest {
    @Test
    fun surfacesTakeTheOverlayForTheirElevation() {
        // The dark Material theme: overlays on, surface #121212, overlay white.
        val dark = ContextThemeWrapper(RuntimeEnvironment.getApplication(), dralalio.launcher.R.style.Theme_MaterialComponents)
        val provider = ElevationOverlayProvider(dark)
        // Elevation is passed in pixels: 8 dp at the test density, which the provider divides back
        // out so the formula sees 8.
        val elevation = 8 * provider.displayDensity
        // (4.5 ln(1 + 8) + 2)% of white is alpha 30 over #121212: 18 + (255 - 18) * 30 / 255 = 45.
        assertEquals(0xFF2D2D2D.toInt(), provider.compositeElevationColor(0xFF121212.toInt(), elevation))
        // Only the colour channels are blended; alpha 0x80 comes back unchanged with the same 2D
        // channels as the opaque case.
        assertEquals("a translucent surface keeps its alpha", 0x802D2D2D.toInt(), provider.compositeElevationColor(0x80121212.toInt(), elevation))
        assertEquals("elevation 0 adds nothing", 0xFF121212.toInt(), provider.compositeElevationColor(0xFF121212.toInt(), 0f))
        assertEquals("other colours are left alone", 0xFF00FF00.toInt(), provider.compositeElevationColor(0xFF00FF00.toInt(), elevation))
    }
}
