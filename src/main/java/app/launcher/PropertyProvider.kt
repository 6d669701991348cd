/*
 * Each call to open returns a new PropertyRequest that shares this provider's IconRepository.
 */
package app.launcher

/** Hands out requests for the apps' properties, which the icon repository reloads. */
class PropertyProvider(private val icons: IconRepository) {
    fun open(type: PropertyRequest.PropertyType) = PropertyRequest(type, icons)
}
