/*
 * Exercises the hidden commands typed into search and the app-link deep links. Commands go through
 * handleCommand, whose flag says whether an unknown command shows the invalid-command dialog.
 * Results are read from Koin singletons, the shared preferences, the latest dialog or toast and
 * the next started activity. Many commands post their work to the main looper, so tests idle it
 * before asserting. Deep links go through a DeepLinkHandler that Koin builds for the activity, and
 * they act only once a version key is stored.
 */
package app.launcher

import android.app.AlarmManager
import android.app.Notification
import android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED
import android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.Purchase
import dralalio.launcher.R
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.notification.batching.NotificationLogListener
import dralalio.launcher.ui.AccessDeniedActivity
import dralalio.launcher.purchase.PurchaseActivity
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths
import java.math.BigDecimal
import java.util.Objects
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS

/** The hidden commands typed into search, through the CommandHandler HomeActivity builds. */
@RunWith(RobolectricTestRunner::class)
class HiddenCommandsTest {
    /**
     * buildActivity().get() constructs the activity without running its lifecycle; its lazy view
     * model is the handler every test calls.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).get()
    private val commands = activity.viewModelLazy.value
    private val prefs = KoinJavaComponent.get<SharedPreferences>(SharedPreferences::class.java)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Text of the view in the latest dialog, or null when no dialog was shown or it is no longer
     * showing.
     */
    private fun shownText(id: Int): CharSequence? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text

    @After
    fun allowExit() = System.setSecurityManager(null)

    @Test
    fun aDialogCommandShowsItsDialogThroughTheAppsDialog() {
        // The flag asks for the invalid dialog, but the command is known, so it returns true and
        // shows its own dialog with the crash-reporting user id, plus a toast.
        assertTrue(commands.handleCommand("Crash ID", true))
        idle()
        assertEquals(CrashReporting.USER_ID, shownText(R.id.dialog_message).toString())
        assertEquals("\ud83d\udca1", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weatherTimeShowsWhenTheLocationWasStored() {
        // Before a location is saved the dialog says there was no update; after saveLocation it
        // reports the stored time.
        assertTrue(commands.handleCommand("weathertime", false))
        idle()
        assertEquals("No weather update yet.", shownText(R.id.dialog_message).toString())

        KoinJavaComponent.get<ThemeType>(ThemeType::class.java).saveLocation(45.7, 4.8, null)
        assertTrue(commands.handleCommand("weathertime", false))
        idle()
        assertTrue(shownText(R.id.dialog_message).toString().startsWith("Location updated: "))
    }

    @Test
    fun aToggleFlipsItsPreference() {
        // The hyphenated and plain spellings reach the same toggle, so the second call turns off
        // what the first turned on.
        assertTrue(commands.handleCommand("press-home-to-search", false))
        assertTrue(prefs.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false))
        assertTrue(commands.handleCommand("presshometosearch", false))
        assertFalse(prefs.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", true))
    }

    @Test
    fun toggleIaAutoReplaceFlipsItsSettingTwiceBackToWhereItWas() {
        // The write happens in posted work, so each call is followed by idle before the preference
        // is read.
        assertTrue(commands.handleCommand("toggleiaautoreplace", false))
        idle()
        assertTrue(prefs.getBoolean("dralalio.launcher.key.IA_AUTO_REPLACE", false))
        assertTrue(commands.handleCommand("toggleiaautoreplace", false))
        idle()
        assertFalse(prefs.getBoolean("dralalio.launcher.key.IA_AUTO_REPLACE", true))
    }

    @Test
    fun aDottedCommandRunsOnlyWithGoodArguments() {
        val profile = KoinJavaComponent.get<ProfileService>(ProfileService::class.java)
        val sizing = KoinJavaComponent.get<WidgetSizing>(WidgetSizing::class.java)
        val widget = WidgetPopupItem()
        // resize acts on the popup's current item, so a widget is placed there first.
        profile.popupState.currentItem = widget

        // A non-numeric part fails the command before anything changes: sizing stays 0 and the
        // widget keeps its default size.
        assertFalse(commands.handleCommand("resize.4.x", false))
        assertEquals(0, sizing.size)
        assertTrue(widget.useDefaultSize)

        // The first number goes to the shared WidgetSizing and the second to the popup's widget,
        // which then stops using its default size.
        assertTrue(commands.handleCommand("resize.4.2", false))
        idle()
        assertEquals(4, sizing.size)
        assertEquals(2, widget.size)
        assertFalse(widget.useDefaultSize)
    }

    @Test
    fun linkOpensTheSecretCommandLinkInTheApp() {
        // The text after the space becomes the cmd parameter of the secret-command link, opened in
        // the app's own package.
        assertTrue(commands.handleCommand("link fab.ab", false))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("https://home.example/app-link/secret-command?cmd=fab.ab"), opened.data)
        assertEquals(activity.packageName, opened.`package`)

        // Without an argument there is nothing to link, so the command fails.
        assertFalse(commands.handleCommand("link", false))
    }

    @Test
    fun anUnknownCommandShowsTheInvalidCommandDialogOnlyWhenAsked() {
        // With false an unknown command fails silently; with true the dialog echoes the typed
        // text.
        assertFalse(commands.handleCommand("No such command", false))
        idle()
        assertNull(ShadowDialog.getLatestDialog())

        assertFalse(commands.handleCommand("No such command", true))
        idle()
        assertEquals("No such command", shownText(R.id.dialog_message).toString())
    }

    @Test
    fun restrictedModeRefusesEveryCommand() {
        // In restricted mode even a known toggle returns false, writes no preference and shows no
        // invalid dialog though asked to.
        KoinJavaComponent.get<FileService>(FileService::class.java).restricted = true
        assertFalse(commands.handleCommand("presshometosearch", true))
        idle()
        assertFalse(prefs.contains("dralalio.launcher.key.PRESS_HOME_TO_SEARCH"))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun signOutAfterASignInLeavesNobodyAndTheAccessDeniedScreenOffersSignIn() {
        val signIn = KoinJavaComponent.get<SignInClient>(SignInClient::class.java)
        val router = KoinJavaComponent.get<Router>(Router::class.java)
        // The sign-in client knows this account, so sign in stores user data for it, with a
        // session that isn't valid.
        signIn.setKnownAccountId("ann@example.com")
        assertTrue(commands.handleCommand("sign in", false))
        idle()
        assertEquals("ann@example.com", router.userData!!.id)
        assertFalse(router.userData!!.sessionState!!.valid)
        // A refresh asks the account server again, which refuses what a test's own call granted.
        router.userData = UserData("ann@example.com", UserData.SessionState(true))
        assertTrue(commands.handleCommand("refreshaccountdata", false))
        idle()
        assertFalse(router.userData!!.sessionState!!.valid)

        // Sign-out clears both the client's account and the router's user data; the access-denied
        // screen then labels its positive button Sign in.
        assertTrue(commands.handleCommand("signout", false))
        idle()
        assertNull(signIn.signedInAccountId)
        assertNull(router.userData)
        val screen = Robolectric.buildActivity(AccessDeniedActivity::class.java).setup().get()
        assertEquals("Sign in", screen.findViewById<TextView>(R.id.button_positive)!!.text.toString())
    }

    /** The platform records that the app was in the foreground for the hours, from the days ago. */
    private fun use(app: String, daysAgo: Long, hours: Long) {
        val from = System.currentTimeMillis() - DAYS.toMillis(daysAgo)
        shadowOf(activity.getSystemService(UsageStatsManager::class.java)).apply {
            addEvent(app, from, ACTIVITY_RESUMED)
            addEvent(app, from + HOURS.toMillis(hours), ACTIVITY_PAUSED)
        }
    }

    @Test
    fun surveyShowsLastWeeksUseOverTheScreenInFront() {
        // Only the maps session, 40 hours from 3 days ago, lies in the last 7 days; 40 hours is
        // about 2 days, and the chat session starts 9 days back.
        use("com.example.maps", 3, 40)
        use("com.example.chat", 9, 30)
        // The home screen's lifecycle is native, so another screen is the one in front here.
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        assertTrue(commands.handleCommand("survey", false))
        idle()
        assertEquals("In the last 7 days your phone was in use for about 2 days.", shownText(R.id.dialog_message).toString())
    }

    @Test
    fun dumpUsageNamesEachAppWithItsTime() {
        // With no usage events the dialog reads none.
        assertTrue(commands.handleCommand("dumpusage", false))
        idle()
        assertEquals("none", shownText(R.id.dialog_message).toString())

        use("com.example.maps", 3, 2)
        use("com.example.chat", 9, 30)
        // Dump usage lists every app with events, the 9-day-old chat session included; the
        // last-week variant drops it.
        assertTrue(commands.handleCommand("Dump usage", false))
        idle()
        assertEquals("com.example.chat: 30 hours, 0 minutes\ncom.example.maps: 2 hours, 0 minutes", shownText(R.id.dialog_message).toString())
        assertTrue(commands.handleCommand("dumpusageoflastweek", false))
        idle()
        assertEquals("com.example.maps: 2 hours, 0 minutes", shownText(R.id.dialog_message).toString())
    }

    /**
     * A notification from the chat package with the given title, text and post time.
     */
    private fun posted(title: String, text: String, time: Long) = StatusBarNotification("com.example.chat", "com.example.chat", 1, null, 10100, 0, 0,
        Notification.Builder(activity, "chat").setContentTitle(title).setContentText(text).build(), Process.myUserHandle(), time)

    @Test
    fun theNotificationListenerFeedsDumpNeAndTheSummary() {
        // The service is created directly; posting to it feeds the log that both commands read.
        val listener = Robolectric.buildService(NotificationLogListener::class.java).create().get()
        listener.onNotificationPosted(posted("Ann", "Lunch?", 1_000))
        listener.onNotificationPosted(posted("Bob", "On my way", 2_000))
        assertTrue(commands.handleCommand("dumpne", false))
        idle()
        // dumpne ends with the latest notification, as title and text.
        assertTrue(shownText(R.id.dialog_message).toString().endsWith(": Bob: On my way"))
        assertTrue(commands.handleCommand("summary", false))
        // summary starts the batched notifications screen; set up with that intent, it shows the
        // newest entry in its summary view.
        val summary = Robolectric.buildActivity(BatchedNotificationsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Bob: On my way", summary.findViewById<TextView>(android.R.id.summary)!!.text.toString())
    }

    /**
     * Asks Koin for the handler, passing the activity as its parameter.
     */
    private fun deepLinks() = KoinJavaComponent.get<DeepLinkHandler>(DeepLinkHandler::class.java, null) { parametersOf(activity) }

    /**
     * A secret-command link for fab.zz, with an optional key parameter.
     */
    private fun secretCommand(key: Int?) = Uri.parse("https://home.example/app-link/secret-command?cmd=fab.zz" +
        (if (key == null) "" else "&key=$key"))

    @Test
    fun onTheFirstLaunchADeepLinkOnlyRegisters() {
        // Without the stored version key the link shows no dialog and sets nothing.
        deepLinks().handleDeepLink(secretCommand(null), "secret-command")
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(prefs.contains("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS"))
    }

    @Test
    fun aSecretCommandAsksFirstUnlessTheKeyMatches() {
        // With the version key and a skip-confirmation string saved, a link without a key only
        // shows the command; the dialog button then stores the part after fab.
        prefs.edit().putInt("dralalio.launcher.key.VERSION_NAME", 809)
            .putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", "secret").commit()

        deepLinks().handleDeepLink(secretCommand(null), "secret-command")
        idle()
        assertEquals("fab.zz", shownText(R.id.dialog_message).toString())
        assertFalse(prefs.contains("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button)!!.performClick()
        idle()
        assertEquals("zz", prefs.getString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", null))

        prefs.edit().remove("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS").commit()
        ShadowDialog.reset()
        // A key equal to Objects.hash of the command and the saved string skips the dialog and
        // applies the command at once.
        deepLinks().handleDeepLink(secretCommand(Objects.hash("fab.zz", "secret")), "secret-command")
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("zz", prefs.getString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", null))
    }

    private fun notFirstLaunch() = prefs.edit().putInt("dralalio.launcher.key.VERSION_NAME", 809).commit()

    /**
     * Reads the next activity started through the application, where these screens are launched.
     */
    private fun assertPurchaseScreenOpened() =
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)

    @Test
    fun theProLinkAndTheExternalCheckOpenThePurchaseScreen() {
        notFirstLaunch()
        // The pro link starts the purchase screen without idling; externalcheck gets there after
        // the looper runs.
        deepLinks().handleDeepLink(Uri.parse("https://home.example/app-link/pro"), "pro")
        assertPurchaseScreenOpened()
        assertTrue(commands.handleCommand("externalcheck", false))
        idle()
        assertPurchaseScreenOpened()
    }

    @Test
    fun onAFreshInstallTheProLinkOpensThePurchaseScreenOnceTheFirstScreenStarted() {
        // No version key is stored here; a settings screen is set up first, and the pro link still
        // opens the purchase screen.
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        deepLinks().handleDeepLink(Uri.parse("https://home.example/app-link/pro"), "pro")
        assertPurchaseScreenOpened()
    }

    @Test
    fun afterTheSignInCommandThePurchaseSheetShowsTheAddressAndItsTapAsksForTheSignIn() {
        KoinJavaComponent.get<SignInClient>(SignInClient::class.java).setKnownAccountId("ann@example.com")
        assertTrue(commands.handleCommand("signin", false))
        idle()
        // The header is filled by posted work, hence the idle after setup.
        val footer = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get().findViewById<TextView>(R.id.header_text_view)!!
        idle()
        val text = footer.text as Spanned
        assertTrue(text.startsWith("Signed in as ann@example.com\n"))
        // Tapping the clickable span must run without throwing; nothing else is checked.
        text.getSpans(0, text.length, ActionClickableSpan::class.java).first().onClick(footer)
        idle()
    }

    @Test
    fun theIgnoreCommandsSetTheStoresPurchaseAsideUntilTheProCommand() {
        // A minimal purchase JSON with an empty signature becomes the store's subscription, so the
        // app counts as paid until told to ignore it.
        val json = """{"productId":"pro_yearly","purchaseState":0,"purchaseToken":"t"}"""
        (KoinJavaComponent.get<BillingRepository>(BillingRepository::class.java) as StoreBilling).setPurchase("subs", Purchase(json, ""))
        val paid = { KoinJavaComponent.get<RepositoryType>(RepositoryType::class.java).isSupported() }
        // ignoreallpurchases shows the ignored purchase's JSON and turns isSupported off at once.
        assertTrue(commands.handleCommand("ignoreallpurchases", false))
        idle()
        assertEquals(json, shownText(R.id.dialog_message).toString())
        assertFalse(paid())

        // pro lifts the ignore without idling and opens the purchase screen.
        assertTrue(commands.handleCommand("pro", false))
        assertTrue(paid())
        assertPurchaseScreenOpened()

        // ignore purchase only asks: it shows the JSON, and the dialog button applies it.
        assertTrue(commands.handleCommand("ignore purchase", false))
        idle()
        assertEquals(json, shownText(R.id.dialog_message).toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button)!!.performClick()
        idle()
        assertFalse(paid())
    }

    @Test
    fun newYearShowsTheSeasonalOfferWithItsPurchase() {
        val remoteConfig = KoinJavaComponent.get<AuthService>(AuthService::class.java)
        val now = System.currentTimeMillis()
        // The remote config window starts before now and ends after it, so the seasonal offer is
        // active.
        remoteConfig.set("seasonal_offer_start_date", now - 1000)
        remoteConfig.set("seasonal_offer_end_date", now + 100_000)
        (KoinJavaComponent.get<BillingRepository>(BillingRepository::class.java) as StoreBilling).putProduct(ProductInfo(ProductRepository.YEARLY,
            "subs", Period.YEARLY, "USD", listOf(ProductInfo.Price(null, BigDecimal("23.99"), 7), ProductInfo.Price("restriction-seasonal-offer", BigDecimal("23.99"), 14))))
        // Of the product's two prices, the one tagged for the seasonal offer carries 14, which the
        // dialog shows as 14 days free.
        assertTrue(commands.handleCommand("newyear", false))
        idle()
        assertEquals("Special offer · 14 days free", shownText(R.id.dialog_message).toString())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_button)!!.apply { assertEquals("Upgrade", text.toString()) }.performClick()
        assertPurchaseScreenOpened()
    }

    @Test
    fun theOrdersCommandAndLinkSayThereAreNoPurchases() {
        // With no purchases, the orders command and the orders link show the same none dialog.
        assertTrue(commands.handleCommand("orders", false))
        idle()
        assertEquals("none", shownText(R.id.dialog_message).toString())

        // Reset so the next check reads the link's own dialog.
        ShadowDialog.reset()
        notFirstLaunch()
        deepLinks().handleDeepLink(Uri.parse("https://home.example/app-link/orders"), "orders")
        idle()
        assertEquals("none", shownText(R.id.dialog_message).toString())
    }

    @Test
    fun theSignInLinkSignsItsKnownAddressInAndAccessStaysRefused() {
        prefs.edit().putInt("dralalio.launcher.key.VERSION_NAME", 809).commit()
        KoinJavaComponent.get<SignInClient>(SignInClient::class.java).setKnownAccountId("ann@example.com")
        // The link carries an address and a code; the known account gets user data, but its
        // session stays invalid.
        deepLinks().handleDeepLink(Uri.parse("https://home.example/app-link/sign-in?email=ann@example.com&code=7281"), "sign-in")
        idle()
        val user = KoinJavaComponent.get<Router>(Router::class.java).userData!!
        assertEquals("ann@example.com", user.id)
        assertFalse(user.sessionState!!.valid)
    }

    @Test
    fun theInitiativeLinkJoinsThroughTheAppServerAndStoresThatItDid() {
        prefs.edit().putInt("dralalio.launcher.key.VERSION_NAME", 809).commit()
        // A local AppServer is started from a tags file, and the system property points the HTTP
        // clients at its url.
        AppServer(Paths.get("stubs/appserver/tags.txt")).use { server ->
            System.setProperty(HttpClients.SERVER_PROPERTY, server.url())
            deepLinks().handleDeepLink(Uri.parse("https://home.example/app-link/dw-initiative"), "dw-initiative")
            val until = System.currentTimeMillis() + 5_000
            // The join completes asynchronously, so the test idles and waits up to five seconds
            // for the joined flag.
            while (!prefs.contains("dralalio.launcher.key.DW_INITIATIVE_JOINED") && System.currentTimeMillis() < until) {
                idle()
                Thread.sleep(10)
            }
            // Cleared before asserting, so no later test reaches this server.
            System.clearProperty(HttpClients.SERVER_PROPERTY)
            assertEquals(1, server.members())
            assertTrue(prefs.getBoolean("dralalio.launcher.key.DW_INITIATIVE_JOINED", false))
        }
    }

    @Test
    fun restartSchedulesHomeActivityThenExits() {
        // This manager turns System.exit into an exception carrying the status and allows every
        // other permission check.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: java.security.Permission) {}
        })
        val exit = runCatching { IntentUtils.restartLauncher(activity) }.exceptionOrNull()
        System.setSecurityManager(null)

        assertEquals("exit 0", exit?.message)
        // Before exiting, restartLauncher scheduled an alarm whose pending intent starts
        // HomeActivity.
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertNotNull(alarm)
        val started = shadowOf(alarm!!.operation).savedIntent
        assertEquals(Intent(activity, HomeActivity::class.java).component, started.component)
    }
}
