/*
 * Builds an icon request that falls back to the given drawable and carries a mask pairing a theme
 * color with white, then renders the icon source's resolved handle with it.
 */
package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable

import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadIcon(
        context: Context,
        drawable: Drawable,
        iconSource: IconSource
): Any {
    val request = IconRequest(
            context = context,
            fallback = drawable,
            mask = IconColors(
                    themeAttrAsColor(context, R.attr.primaryColorThinAgainstWhite),
                    Color.WHITE
            )
    )
    // Rendering runs on the main dispatcher, and its result is handed back untyped as Any.
    return withContext(Dispatchers.Main) { IconRenderer.render(iconSource.handle.resolve(), request, null, 6) }
}
