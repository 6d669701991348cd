/*
 * Every property is a val initialised to null, so every instance reports all six settings as null.
 */
package app.launcher

/** The six settings the saved-entries sync runs with; the tree sets none of them. */
class SyncSettings {
    val primary: Any? = null
    val secondary: Any? = null
    val tertiary: Any? = null
    val quaternary: Any? = null
    val quinary: Any? = null
    val senary: Any? = null
}
