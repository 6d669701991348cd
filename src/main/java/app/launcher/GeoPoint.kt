package app.launcher

/** A stored location's coordinates. */
data class GeoPoint(val latitude: Float, val longitude: Float)
