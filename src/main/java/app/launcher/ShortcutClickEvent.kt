package app.launcher

import android.content.Intent

/** A tap on an item that opens an intent. */
class ShortcutClickEvent(val target: Target) {
    /** What the tap opens; category "call" marks a phone call. */
    class Target(val category: String?, val intent: Intent)
}
