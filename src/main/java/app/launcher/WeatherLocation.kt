/*
 * Listens on the preferences from construction on. A change of the weather key starts at most one
 * location request at a time; the request waits for the current screen and asks the helper with a
 * weak reference to it.
 */
package app.launcher

import android.content.SharedPreferences
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Asks for the device's location when the weather switch turns on and a location is needed
 * (WeatherSettings.shouldRefreshLocation), with the screen in front as owner, and hands what it
 * finds to ClockHost's location callbacks.
 */
class WeatherLocation(
    private val prefs: SharedPreferences,
    private val settings: ThemeType,
    private val helper: LocationHelper,
    private val screens: SessionService,
    private val clock: ClockHost,
    private val scope: CoroutineScope,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    private var request: Job? = null

    init {
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        // Any other key, a request that is still running, or no need for a location ends here, so
        // repeated toggles never start overlapping requests.
        if (key != "dralalio.launcher.key.WEATHER_ENABLED" || request?.isActive == true || !settings.shouldRefreshLocation()) return
        request = scope.launch {
            // Suspends until the screen resolves; a screen that is not an Owner means no location
            // is asked for.
            val screen = screens.awaitResolution().get() as? Owner ?: return@launch
            helper.requestLocation(WeakReference(screen))?.let { clock.onLocationChanged(scope, it) }
        }
    }
}
