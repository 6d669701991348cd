/*
 * Plays the system's end of a pin request. Extending IPinItemRequest.Stub lets
 * LauncherApps.PinItemRequest wrap it and travel in the intent that starts AddItemActivity, and
 * every call the launcher makes on that request lands here. isValid() reads the settable valid
 * flag, accept() records the call and its options, and the getters return whatever shortcut or
 * widget info was given. The companion builds a fresh request on every call, so each test gets its
 * own flags.
 */
package dralalio.launcher.shortcut

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IPinItemRequest
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Bundle

/**
 * The system's side of a pin request (the host's part): what it hands the launcher's confirm
 * screen, and what the launcher answers.
 */
class SystemPinRequest(
    private val shortcut: ShortcutInfo? = null,
    private val widget: AppWidgetProviderInfo? = null,
) : IPinItemRequest.Stub() {
    var valid = true
    var acceptedWith: Bundle? = null
    var accepted = false

    override fun isValid() = valid
    /**
     * Always answers true and never looks at valid, so a test that expects no acceptance depends
     * on the launcher checking isValid() first.
     */
    override fun accept(options: Bundle?): Boolean {
        accepted = true
        acceptedWith = options
        return true
    }
    override fun getShortcutInfo() = shortcut
    override fun getAppWidgetProviderInfo() = widget
    override fun getExtras(): Bundle? = null

    /** The intent the system starts the confirm screen with. */
    fun intent(context: Context): Intent {
        // Both type and action follow from shortcut alone: SystemPinRequest() with neither
        // argument becomes a widget request whose provider info is null.
        val type = if (shortcut != null) LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT
            else LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET
        val action = if (shortcut != null) LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT
            else LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET
        // setClass names AddItemActivity explicitly, so the action needs no matching intent filter
        // to reach it.
        return Intent(action).setClass(context, AddItemActivity::class.java)
            .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, LauncherApps.PinItemRequest(this, type))
    }

    companion object {
        /** An app asks to pin its shortcut "Compose", with its icon. */
        fun shortcut(context: Context) = SystemPinRequest(shortcut =
            ShortcutInfo.Builder(context, "compose")
                .setShortLabel("Compose")
                .setLongLabel("Compose a message")
                .setIcon(Icon.createWithBitmap(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)))
                .setIntent(Intent(Intent.ACTION_SEND))
                .build())

        /** An app asks to pin its widget "World clock". */
        fun widget() = SystemPinRequest(widget = worldClock())

        /** An app's widget "World clock". */
        fun worldClock() = AppWidgetProviderInfo().apply {
            provider = ComponentName("com.example.clock", "com.example.clock.WorldClockWidget")
            // AppWidgetProviderInfo.loadLabel reads the label from providerInfo, and a
            // nonLocalizedLabel is returned as it is, without loading any of the package's
            // resources.
            providerInfo = ActivityInfo().apply {
                packageName = provider.packageName
                name = provider.className
                nonLocalizedLabel = "World clock"
                applicationInfo = ApplicationInfo().apply { packageName = provider.packageName }
            }
            minWidth = 180
            minHeight = 110
        }

        /** What the start gives AddItemActivity: a shortcut and a widget request. */
        fun startIntents(context: Context) = listOf(
            "shortcut pin request" to shortcut(context).intent(context),
            "widget pin request" to widget().intent(context),
        )
    }
}
