/*
 * Resolves a theme attribute and follows references. A resource reference is read as a colour
 * resource; otherwise the attribute's raw data is returned.
 */
package app.launcher

import android.content.Context
import android.util.TypedValue

/** The colour a theme attribute holds in the context's theme; 0 when the theme leaves it unset. */
fun themeAttrAsColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return 0
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}
