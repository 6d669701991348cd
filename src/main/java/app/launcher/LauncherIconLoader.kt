/*
 * On the IO dispatcher, resolves the component's activity, loads its icon bytes from the icon
 * cache and decodes them into a bitmap drawable, then gives the result to the owner.
 */
package app.launcher

import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LauncherIconLoader {

    suspend fun load(owner: ShortcutTarget, request: ComponentKey) {
        // Any failed step, including a decode that throws, returns null, and the owner's icon is
        // then set to null and still notified.
        withContext(Dispatchers.IO) {
            val launcherApp = owner.launcherApps.resolveActivity(request.componentName)
                ?: return@withContext null
            val userHandle = owner.userProvider.currentUser()
            val iconEntry = owner.iconCache.get().loadIcon(
                launcherApp, userHandle, null, false
            )
            val bytes = iconEntry?.iconBytes ?: return@withContext null

            val bitmap = try {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
            } catch (e: IllegalArgumentException) {
                null
            } ?: return@withContext null

            BitmapIconDrawable(bitmap)
        }.let {
            owner.icon = it
            owner.notifyIconChanged()
        }
    }
}
