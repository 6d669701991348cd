package app.launcher

import android.content.Context

/**
 * Two texts joined by the format string formatId (its %1$s and %2$s); a text left null is read
 * from its string id.
 */
fun Context.formatString(
    formatId: Int,
    firstId: Int,
    secondId: Int = 0,
    firstText: CharSequence? = null,
    secondText: CharSequence? = null,
): String = getString(formatId, firstText ?: getText(firstId), secondText ?: getText(secondId))
