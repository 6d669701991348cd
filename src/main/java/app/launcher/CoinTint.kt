package app.launcher

import androidx.annotation.ColorInt

/** The colours of a coin face: its text and outline, and its fill (0 for none). */
class CoinTint(@ColorInt val color: Int, @ColorInt val fill: Int)
