/*
 * Lists the kinds of screen, currently one value, and lets an activity report its kind, which
 * defaults to null.
 */
package app.launcher

/** The kind of screen an activity is. */
enum class ContextType {
    NIAGARA_WALLPAPERS,
}

/**
 * An activity that says which kind of screen it is (none unless it says so). Owner implements
 * it; the property is declared in Kotlin so that Kotlin activities override it as a property.
 */
interface ContextTypeOwner {
    val activityType: ContextType?
        get() = null
}
