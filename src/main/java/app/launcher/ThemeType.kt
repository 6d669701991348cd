/*
 * Declares the weather settings: whether the feature is on, a stored location with its timestamp
 * and a dynamic flag, the weather language and the unit system. clearWeatherLanguage and
 * onLocationChanged suspend, so callers must run them inside a coroutine.
 */
package app.launcher

import android.location.Address
import android.location.Location

/** The weather feature's settings; WeatherSettings is what the container serves. */
interface ThemeType {
    fun isWeatherEnabled(): Boolean
    fun getSavedLocation(): GeoPoint?
    fun saveLocation(latitude: Double, longitude: Double, address: String?)
    fun saveAddressLocation(address: Address)
    fun clearLocation()
    fun getLocationTimestamp(): Long
    fun isLocationDynamic(): Boolean
    fun setLocationDynamic(enabled: Boolean)
    fun refreshLocationIfNeeded()
    fun shouldRefreshLocation(): Boolean
    fun getWeatherLanguage(): String?
    suspend fun clearWeatherLanguage()
    fun resolveWeatherLanguage(): String
    fun useMetricUnits(): Boolean
    suspend fun onLocationChanged(location: Location)
}
