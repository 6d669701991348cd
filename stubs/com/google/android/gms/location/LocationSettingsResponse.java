// Stand-in for Google Play services location's settings check result (no members are read).
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
