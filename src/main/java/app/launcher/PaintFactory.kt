/*
 * Single-method contract that picks a TextPaint from the two flags.
 */
package app.launcher

import android.text.TextPaint

/** Makes text paints in the app's type: reverse for text on a filled shape, short for few glyphs. */
interface PaintFactory {
    fun createPaint(reverse: Boolean, short: Boolean): TextPaint
}
