package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The context and scope that item usage is recorded with. */
class ShortcutSettings(val context: Context, val scope: CoroutineScope)
