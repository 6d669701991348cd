/*
 * Gets one device location from the fused location provider by checking location settings, then
 * trying a fresh fix under a timeout, then the last known location. If the settings check fails
 * with a resolvable error, it waits for SessionService to supply an activity, launches the system
 * resolution dialog, awaits the result for request code 5403 and retries once with auto-resolution
 * turned off. It also reverse-geocodes coordinates and reports whether location is enabled.
 */
package app.launcher

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.P
import android.provider.Settings
import androidx.activity.ComponentActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LocationHelper(
    private val context: Context,
    private val resolver: SessionService
) {
    @SuppressLint("MissingPermission")
    suspend fun requestLocation(
        activityRef: WeakReference<Owner>,
        allowAutoResolution: Boolean = true
    ): Location? {
        // The reference is weak, so a destroyed owner gives null here instead of being kept alive.
        val activity = activityRef.get() ?: return null
        val client = LocationServices.getFusedLocationProviderClient(activity)

        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            numUpdates = 1
        }
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        // Null when the location settings are satisfied, otherwise the failure.
        val settingsException: Exception? = suspendCoroutine { continuation ->
            val currentActivity = activityRef.get()
            // When the owner is gone, a NullPointerException is resumed as the failure; it is not
            // resolvable, so the method then returns null.
            if (currentActivity == null) {
                continuation.resume(NullPointerException())
            } else {
                LocationServices.getSettingsClient(currentActivity)
                    .checkLocationSettings(settingsRequest.build())
                    .addOnSuccessListener { continuation.resume(null) }
                    .addOnFailureListener(currentActivity) { e: Exception ->
                        continuation.resume(e)
                    }
            }
        }

        if (settingsException == null) {
            // Waits at most 16000 ms for a fresh fix; a timeout gives null and falls through to
            // the last known location.
            val location: Location? = withTimeoutOrNull(16000) {
                requestCurrentLocation(client, locationRequest)
            }

            if (location != null) return location

            // Fall back to the last known location
            val lastLocation = requestCurrentLocation(client)
            if (lastLocation != null) return lastLocation
        }

        // Reached when settings failed or both lookups gave null; only a resolvable settings
        // failure on the first pass goes on to the dialog.
        if (settingsException !is ResolvableApiException || !allowAutoResolution) return null

        // Suspends until the resolver hands over a weak activity reference; a cleared reference
        // ends with null.
        val ownerActivity: ComponentActivity = resolver.awaitResolution().get() ?: return null

        val pResolution = settingsException.resolution
        if (pResolution != null) {
            // 5403 is the request code that awaitActivityResult below waits on; no fill-in intent
            // and zero flags are passed.
            ownerActivity.startIntentSenderForResult(
                pResolution.intentSender, 5403, null, 0, 0, 0
            )
        }
        // A null result from the resolver ends here without retrying.
        resolver.awaitActivityResult(5403) ?: return null

        // After resolving location services via a system dialog,
        // retry the location request.
        return requestLocation(activityRef, allowAutoResolution = false)
    }

    /**
     * Returns the first reverse-geocoding match, or null when no geocoder is present, nothing
     * matches or the lookup throws; getFromLocation runs synchronously on the caller's thread.
     */
    fun getAddress(latitude: Double, longitude: Double): Address? {
        if (!Geocoder.isPresent()) return null
        val geocoder = Geocoder(context, Locale.getDefault())
        var address: Address? = null
        try {
            address = geocoder.getFromLocation(latitude, longitude, 1)
                ?.firstOrNull()
        } catch (e: Exception) {
        }
        return address
    }

    fun isLocationEnabled(): Boolean {
        // On API 28 and later LocationManager answers directly; earlier versions read
        // LOCATION_MODE, treating a missing value as off.
        return if (SDK_INT >= P) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            lm?.isLocationEnabled ?: false
        } else {
            val mode: Int = Settings.Secure.getInt(
                context.contentResolver, Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            (mode != Settings.Secure.LOCATION_MODE_OFF)
        }
    }

    companion object {
        /**
         * With a request, asks for a current fix at that request's priority and no cancellation
         * token; with null, reads the last known location. Task failures resume with the
         * exception, which propagates to the caller, while a SecurityException thrown
         * synchronously resumes with null.
         */
        @SuppressLint("MissingPermission")
        private suspend fun requestCurrentLocation(
            client: FusedLocationProviderClient, request: LocationRequest? = null
        ): Location? = suspendCancellableCoroutine { continuation ->
            try {
                (if (request == null) client.lastLocation else client.getCurrentLocation(request.priority, null))
                    .addOnSuccessListener { location: Location? ->
                        continuation.resume(location)
                    }
                    .addOnFailureListener { e: Exception ->
                        continuation.resumeWithException(e)
                    }
            } catch (e: SecurityException) {
                continuation.resume(null)
            }
        }
    }
}
