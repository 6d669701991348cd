package app.launcher

/** The two colours an icon is drawn in: the glyph's and the background's. */
class IconColors(val foreground: Int, val background: Int)
