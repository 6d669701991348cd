/*
 * Groups section types and settings. Section itself cannot be built. Each createSettingsEntry call
 * returns a new Entry of the settings' own type.
 */
package app.launcher

import android.content.Context

/** The sections of the launcher's lists. */
class Section private constructor() {
    enum class Type { SHORTCUT_PREVIEW }

    /** A section's settings, with the entry that opens them at the top of its list. */
    class Settings(val context: Context, val type: Type) {
        fun createSettingsEntry(): Entry = Entry(type)

        class Entry(val type: Type)
    }
}
