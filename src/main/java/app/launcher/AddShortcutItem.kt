/*
 * A BaseBinder of view type 41. Its title and description are resolved from resources once, at
 * construction, as CharSequences that keep any styling.
 */
package app.launcher

import android.content.Context

/** The entry that explains how to add a shortcut. */
class AddShortcutItem(context: Context, titleRes: Int, descriptionRes: Int) : BaseBinder(TYPE) {
    val title: CharSequence = context.getText(titleRes)
    val description: CharSequence = context.getText(descriptionRes)

    companion object {
        const val TYPE = 41
    }
}
