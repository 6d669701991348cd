/*
 * Checks the weather settings on the ThemeType resolved from Koin, next to the SharedPreferences
 * the app stores them in. The tests cover how the weather language is picked from the app's locale
 * list, and how metric units follow the default locale until a stored preference overrides it.
 * They also cover when refreshing drops a saved location, and how the weather toggle combines with
 * the coarse location permission.
 */
package app.launcher

import android.Manifest
import android.content.SharedPreferences
import android.os.LocaleList
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = GlobalContext.get().get<SharedPreferences>()
    private val settings = GlobalContext.get().get<ThemeType>()

    /**
     * Sets the app's locale list to the given tags and clears any stored weather language so the
     * choice is made again. It returns the newly resolved language.
     */
    private fun languageFor(tags: String): String {
        val config = app.resources.configuration.apply { setLocales(LocaleList.forLanguageTags(tags)) }
        @Suppress("DEPRECATION")
        app.resources.updateConfiguration(config, app.resources.displayMetrics)
        runBlocking { settings.clearWeatherLanguage() }
        return settings.resolveWeatherLanguage()
    }

    @Test
    fun weatherLanguageFollowsTheLocaleList() {
        // Tags are tried in list order. eo has no match, so pt-BR is reached and reduced to pt
        // before de is considered. zh-TW keeps its region as zh_tw, and eo alone falls back to en.
        assertEquals("pt", languageFor("eo,pt-BR,de"))
        assertEquals("zh_tw", languageFor("zh-TW"))
        assertEquals("en", languageFor("eo"))
        // No clearWeatherLanguage call follows this change, and the answer stays the en resolved
        // just before.
        app.resources.configuration.setLocales(LocaleList.forLanguageTags("de"))
        assertEquals("en", settings.resolveWeatherLanguage())
    }

    @Test
    fun metricUnitsFollowTheDefaultLocaleUnlessSet() {
        val default = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            // With no preference stored, the US locale reads as non-metric and France as metric.
            assertFalse(settings.useMetricUnits())
            Locale.setDefault(Locale.FRANCE)
            assertTrue(settings.useMetricUnits())
            // A stored false overrides the metric default of the French locale.
            prefs.edit().putBoolean("dralalio.launcher.key.USE_METRIC_UNITS", false).apply()
            assertFalse(settings.useMetricUnits())
        } finally {
            // The default locale is process-wide, so it is restored whatever the assertions did.
            Locale.setDefault(default)
        }
    }

    @Test
    fun refreshClearsOnlyADynamicLocation() {
        settings.saveLocation(45.7, 4.8, "Lyon, France")
        settings.setLocationDynamic(false)
        // A location marked fixed survives the refresh. Once marked dynamic, the same call clears
        // it.
        settings.refreshLocationIfNeeded()
        assertNotNull(settings.getSavedLocation())
        settings.setLocationDynamic(true)
        settings.refreshLocationIfNeeded()
        assertNull(settings.getSavedLocation())
    }

    @Test
    fun weatherNeedsTheToggleAndLocationPermission() {
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).apply()
        // The stored toggle alone does not enable weather until ACCESS_COARSE_LOCATION is granted.
        assertFalse(settings.isWeatherEnabled())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(settings.isWeatherEnabled())
        // A refresh is wanted while no location is saved, and again after clearLocation. A
        // location saved with a null name already counts as saved.
        assertTrue(settings.shouldRefreshLocation())
        settings.saveLocation(45.7, 4.8, null)
        assertFalse(settings.shouldRefreshLocation())
        settings.clearLocation()
        assertTrue(settings.shouldRefreshLocation())
    }
}
