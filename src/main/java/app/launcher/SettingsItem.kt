/*
 * A list binder whose view type is the constant 40, carrying one settings entry.
 */
package app.launcher

/** The entry at the top of a section that opens its settings. */
class SettingsItem(val entry: Section.Settings.Entry) : BaseBinder(TYPE) {
    companion object {
        const val TYPE = 40
    }
}
