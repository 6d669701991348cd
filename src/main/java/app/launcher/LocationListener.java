/*
 * A single callback that receives each LocationResult from the Google Play services location API.
 */
package app.launcher;

import com.google.android.gms.location.LocationResult;

/** Receives location results. */
public interface LocationListener {
    void onLocationResult(LocationResult result);
}
