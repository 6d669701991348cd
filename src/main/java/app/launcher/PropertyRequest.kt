package app.launcher

/** A request to fetch one kind of property of the apps anew. */
class PropertyRequest(val type: PropertyType) {
    /** The app properties' fetch is not in the tree, so this fetches nothing yet. */
    fun fetch() {
    }

    enum class PropertyType { APP_ALL_PROPERTIES, ALL_ICONS }
}
