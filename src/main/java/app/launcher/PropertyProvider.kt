package app.launcher

/** Hands out requests for the apps' properties. */
class PropertyProvider {
    fun open(type: PropertyRequest.PropertyType) = PropertyRequest(type)
}
