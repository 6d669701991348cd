/*
 * Turns a possibly missing icon into a drawable according to bit flags: tinted, set on a coloured
 * circle, or both.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

/** Draws an icon as a request asks. */
object IconRenderer {
    /** The glyph takes the mask's foreground colour. */
    const val TINT = 2

    /** The glyph sits on a circle of the mask's background colour. */
    const val BACKGROUND = 4

    /** The icon, or the request's fallback when it is null, drawn with the flags; size in px, null to keep it. */
    fun render(icon: Drawable?, request: IconRequest, size: Int?, flags: Int): Drawable {
        // mutate keeps the tint from reaching other drawables that share this one's state,
        // including the request's fallback.
        val glyph = (icon ?: request.fallback).mutate()
        if (flags and TINT != 0) glyph.setTint(request.mask.foreground)
        // Flags combine as bits. 6 tints the glyph and adds the circle, 4 puts the untinted glyph
        // on the circle, and 0 returns the glyph as it is.
        val drawn = if (flags and BACKGROUND != 0) {
            val circle = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(request.mask.background)
            }
            LayerDrawable(arrayOf(circle, glyph))
        } else {
            glyph
        }
        if (size != null) drawn.setBounds(0, 0, size, size)
        return drawn
    }
}
