package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** How an icon is drawn: with what in place of a missing one, and in which colours. */
class IconRequest(val context: Context, val fallback: Drawable, val mask: IconColors)
