/*
 * Fills Robolectric's package manager and LauncherApps shadow with two installed apps and a third,
 * uninstalled package that offers shortcuts. It stores one shortcut as already added and then
 * loads the preview list from ShortcutPreviewSection. The expected list has a settings row and an
 * add row first. After them comes a header and shortcut rows per app, with apps ordered by label,
 * added shortcuts left out and at most eight shortcuts per app.
 */
package app.launcher

import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.content.pm.ShortcutInfo as PlatformShortcut
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutPreviewSectionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = GlobalContext.get()

    /**
     * Registers a package with a fixed label so the preview can name its group.
     */
    private fun install(packageName: String, label: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
    }

    private fun offer(packageName: String, vararg ids: String) {
        // The builder takes its package from the context, so a wrapper reporting another package
        // lets one application offer shortcuts for any package.
        val appContext = object : ContextWrapper(app) {
            override fun getPackageName() = packageName
        }
        val launcherApps = shadowOf(app.getSystemService(LauncherApps::class.java))
        for (id in ids) {
            launcherApps.addDynamicShortcut(PlatformShortcut.Builder(appContext, id).setShortLabel(id)
                    .setIntent(Intent(Intent.ACTION_VIEW)).build())
        }
    }

    @Test
    fun listsTheShortcutsNotAddedYetGroupedPerAppAtMostEightEach() {
        install("com.example.mail", "Mail")
        install("com.example.chat", "Chat")
        offer("com.example.mail", "m1", "m2", "m3", "m4", "m5", "m6", "m7", "m8", "m9", "m10")
        offer("com.example.chat", "c1", "c2", "c3")
        // This package is never installed, so its shortcut must not appear in the preview.
        offer("com.example.gone", "g1")
        // A row for chat shortcut c2 marks it as already added; every column is filled so the
        // insert fits the table.
        koin.get<Database>().writableDatabase.insert("Shortcut", null, ContentValues().apply {
            put("id", 1); put("package_name", "com.example.chat"); put("user", 0); put("shortcut_id", "c2")
            put("launch_intents", ""); put("categories", ""); put("label", "c2"); put("normalized_label", "c2")
            put("flags", 0); put("icon_color", 0); put("custom_icon_color", 0); put("time_stamp", 0); put("type", 0)
            put("fallback_app_id", 0); put("app_id", 0); put("usage", 0); put("rank", 0); put("disabled_reason", 0)
        })

        val result = runBlocking { koin.get<ShortcutPreviewSection>().loadPreview() }

        val items = result.items
        // Two leading rows, then the chat header with c1 and c3, then the mail header with eight
        // of its ten shortcuts: 2 + 1 + 2 + 1 + 8 = 14.
        assertEquals(2 + 1 + 2 + 1 + 8, result.entries)
        assertEquals(listOf(SettingsItem::class, AddShortcutItem::class), items.take(2).map { it::class })
        assertEquals("Chat", (items[2] as ShortcutInfo).label)
        assertEquals(listOf("c1", "c3"), items.subList(3, 5).map { (it as ShortcutItem).shortcutInfo.id })
        assertEquals("Mail", (items[5] as ShortcutInfo).label)
        // Only m1 to m8 survive the cap of eight, kept in the order they were offered rather than
        // sorted as text, which would put m10 after m1.
        assertEquals((1..8).map { "m$it" }, items.drop(6).map { (it as ShortcutItem).shortcutInfo.id })
    }
}
