/*
 * Maps its PropertyType to an IconRefresh.Scope by name and asks the IconRepository to refresh
 * that scope.
 */
package app.launcher

/** A request to fetch one kind of property of the apps anew. */
class PropertyRequest(val type: PropertyType, private val icons: IconRepository) {
    /** Has the icon repository reload the apps' properties of this kind, as the refresh commands do. */
    fun fetch() {
        icons.refresh(IconRefresh.Scope.valueOf(type.name))
    }

    /**
     * Each name must match an IconRefresh.Scope constant exactly, or valueOf throws
     * IllegalArgumentException.
     */
    enum class PropertyType { APP_ALL_PROPERTIES, ALL_ICONS }
}
