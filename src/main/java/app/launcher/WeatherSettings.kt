package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.location.Address
import android.location.Location
import androidx.core.content.edit
import java.util.Locale
import kotlinx.coroutines.withContext

class WeatherSettings(
    val context: Context,
    val prefs: SharedPreferences,
    clock: ClockHost,
    val location: Clock,
    val geocoder: LocationHelper
) : ClockHost.ClockCallback, ThemeType {
    init {
        clock.addCallback(this)
    }

    override fun isWeatherEnabled() =
        prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && location.hasLocation()

    // -1 in either coordinate marks that no location is stored
    override fun getSavedLocation(): GeoPoint? {
        val latitude = prefs.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1f)
        val longitude = prefs.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1f)
        // A coordinate of exactly -1 is indistinguishable from the sentinel, so such a location
        // reads back as null.
        if (latitude == -1f || longitude == -1f) return null
        return GeoPoint(latitude, longitude)
    }

    /**
     * Coordinates are narrowed to Float, which keeps about 7 significant digits.
     */
    override fun saveLocation(latitude: Double, longitude: Double, address: String?) =
        storeLocation(latitude.toFloat(), longitude.toFloat(), address)

    override fun saveAddressLocation(address: Address) =
        saveLocation(address.latitude, address.longitude, formatAddress(address))

    /**
     * Clearing still rewrites the timestamp, so it records the last change, not the last fix.
     */
    override fun clearLocation() = storeLocation(-1f, -1f, null)

    override fun getLocationTimestamp() =
        prefs.getLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0L)

    override fun isLocationDynamic() =
        prefs.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)

    override fun setLocationDynamic(enabled: Boolean) =
        prefs.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", enabled)

    override fun refreshLocationIfNeeded() {
        val saved = getSavedLocation()
        if (saved != null && isLocationDynamic()) clearLocation()
    }

    override fun shouldRefreshLocation() =
        isWeatherEnabled() && getSavedLocation() == null

    override fun getWeatherLanguage() =
        prefs.getString("dralalio.launcher.key.WEATHER_LANGUAGE", null)

    override suspend fun clearWeatherLanguage() {
        prefs.edit { remove("dralalio.launcher.key.WEATHER_LANGUAGE") }
    }

    // Picks the first configured locale that has a supported weather language, else "en", and caches it
    override fun resolveWeatherLanguage(): String {
        // A cached language wins over locale changes until clearWeatherLanguage removes it.
        getWeatherLanguage()?.let { return it }

        val config = context.resources.configuration
        val locales = if (BuildVersion.supportsLocaleList)
            config.locales.toList().ifEmpty { listOf(Locale.ENGLISH) }
        else
            listOf(config.locale)

        var fallback = "en"
        for (locale in locales) {
            val country = locale.country.lowercase()
            val match = LanguageCodes.codes.find {
                // For pt-BR this accepts "pt" or "pt_br", whichever comes first in
                // LanguageCodes.codes.
                it == locale.language || it == "${locale.language}_$country"
            }
            if (match != null) {
                fallback = match
                break
            }
        }

        // The result is cached even when it is the "en" fallback.
        prefs.edit { putString("dralalio.launcher.key.WEATHER_LANGUAGE", fallback) }
        return fallback
    }

    /**
     * An explicit preference overrides this default, which follows the default locale rather than
     * the configured list.
     */
    override fun useMetricUnits() = prefs.getBoolean(
        "dralalio.launcher.key.USE_METRIC_UNITS",
        Locale.getDefault().country !in arrayOf("US", "LR", "MM")
    )

    override suspend fun onLocationChanged(location: Location) =
        geocodeLocation(location.latitude, location.longitude)

    suspend fun geocodeLocation(latitude: Double, longitude: Double) {
        val name = withContext(CoroutineDispatchers.background) {
            // A failed lookup gives a null name, but the coordinates are still saved.
            geocoder.getAddress(latitude, longitude)?.let { formatAddress(it) }
        }

        saveLocation(latitude, longitude, name)
    }

    fun storeLocation(latitude: Float, longitude: Float, name: String?) {
        // One edit block, so all four keys are applied together.
        prefs.edit {
            putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", name)
            putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", latitude)
            putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", longitude)
            putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis())
        }
    }
}
