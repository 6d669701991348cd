/*
 * Drives TopPaddingManager with a private preferences file and a CacheType whose widget state it
 * reads. laidOut gives each manager the same insets and height. The tests then change preferences
 * and check the favorites top padding, listener calls, the saved share, the dock height and the
 * widget size. A committed preference change alone makes the manager recompute: the checks follow
 * commits directly, with no call on the manager.
 */
package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.util.Size
import androidx.core.view.WindowInsetsCompat
import dralalio.launcher.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TopPaddingManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("home", Context.MODE_PRIVATE)
    private val launcher = CacheType()
    /**
     * Setting its value gives the widget row a height the manager takes into account.
     */
    private val widgetRow = launcher.widgetState

    private fun px(dimen: Int) = context.resources.getDimensionPixelSize(dimen)

    /** Built as the container builds it, laid out on a 2000 px screen with 50 px on top, 100 below. */
    private fun laidOut(): TopPaddingManager {
        val manager = TopPaddingManager(context, prefs, launcher)
        val top = androidx.core.graphics.Insets.of(0, 50, 0, 0)
        val bottom = androidx.core.graphics.Insets.of(0, 0, 0, 100)
        manager.updateInsets(Insets(WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), top)
            .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars(), top)
            .setInsets(WindowInsetsCompat.Type.navigationBars(), bottom)
            .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars(), bottom)
            .build()))
        // A height of 2000 with a 50 px status bar and a 100 px navigation bar, which the
        // dock-height test relies on.
        manager.setHeight(2000)
        return manager
    }

    @Test
    fun clockAndWeatherSettingsRecomputeTheFavoritesPaddingAndTellListeners() {
        // Clock and calendar are turned off so nothing sits above the favorites at the start.
        prefs.edit().putBoolean(CLOCK, false).putBoolean(CALENDAR, false).commit()
        val manager = laidOut()
        var changes = 0
        manager.addListener(object : Listener {
            override fun onMaxTopInsetChanged() {}
            override fun onTopPaddingChanging() {}
            override fun onTopPaddingChanged() { changes++ }
            override fun onHeightChanged(formatter: Formatter) {}
        })
        // Nothing is above the favorites, so 30 px stands as given.
        manager.setFavoritesTopPadding(30) // nothing above the favorites: 30 px stands

        prefs.edit().putBoolean(CLOCK, true).commit() // one widget row
        assertEquals(px(R.dimen.favorites_top_padding_min_single_row), manager.favoritesTopPadding)

        prefs.edit().putBoolean(WEATHER, true).commit() // clock and a widget: two rows
        val twoRows = px(R.dimen.favorites_top_padding_min_default)
        assertEquals(twoRows, manager.favoritesTopPadding)
        // One change comes from the setter and one from each of the two preference commits: 3.
        assertEquals(3, changes)
        // Saved as a share of the clamped top padding (the 360dp maximum here).
        val share = twoRows.toFloat() / px(R.dimen.home_screen_top_padding_max)
        assertEquals(share, prefs.getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 0f), 1e-4f)
    }

    @Test
    fun swappingTheClockLiftsTheFavoritesByTheWidgetHeightAndBack() {
        // A 100 px widget row, set before the manager is built.
        widgetRow.value = WidgetState(100)
        val manager = laidOut()
        val top = px(R.dimen.home_screen_top_padding_max)
        assertEquals(top, manager.favoritesTopPadding)

        prefs.edit().putBoolean(SWAP, true).commit()
        // Swapping lifts the favorites by exactly the widget height of 100 px.
        assertEquals(top - 100, manager.favoritesTopPadding)
        prefs.edit().putBoolean(SWAP, false).commit()
        assertEquals(top, manager.favoritesTopPadding)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun widgetSizeIsTheProvidersSizeInPixels() {
        val info = AppWidgetProviderInfo().apply { minWidth = 300; minHeight = 120 }
        // Under xxhdpi the size still equals minWidth and minHeight, so no density scaling is
        // applied.
        assertEquals(Size(300, 120), TopPaddingManager(context, prefs, launcher).getWidgetSize(info))
    }

    @Test
    fun dockHeightStaysWithin80And500dp() {
        val manager = laidOut()
        // 2000 - (100 + 50 + 64) is past 500dp at density 1.
        assertEquals(500, manager.computeDockHeight())
        manager.setHeight(300)
        // 300 - (100 + 50 + 64) = 86, which lies inside the range.
        assertEquals(86, manager.computeDockHeight())
        manager.setHeight(250)
        // 250 - 214 = 36 is under the floor, so 80 comes back.
        assertEquals(80, manager.computeDockHeight())
    }

    private companion object {
        const val CLOCK = "dralalio.launcher.key.SHOW_CLOCK"
        const val CALENDAR = "dralalio.launcher.key.SHOW_CALENDAR"
        const val WEATHER = "dralalio.launcher.key.WEATHER_ENABLED"
        const val SWAP = "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET"
    }
}
