/*
 * Routes launcher item interactions to the system and to injected helpers. It launches clicked
 * targets and asks for call permission when a call cannot be placed. It also uninstalls apps, runs
 * quick actions selected by an integer type, starts app and intent shortcuts, and records usage.
 * runShortcutAction and onTrackUsage both write the shared `state` field, which lastState exposes.
 * Successful launches end in onTrackUsage. Failures become ErrorReporter2 toasts, errorReporter
 * reports, or a ShortcutErrorAction sent through the dispatcher.
 */
package app.launcher

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every collaborator is injected. lazyRepository is only resolved by quick action 1 and by
 * onTrackUsage, so other paths never force it.
 */
class ShortcutActionHandlerImpl(
        private val context: Context,
        private val scope: CoroutineScope,
        private val dispatcher: DispatcherType,
        private val shortcutLauncher: ShortcutLauncher,
        private val shortcutStarter: ShortcutStarterType,
        private val settings: ShortcutSettings,
        private val processor: ShortcutProcessor,
        private val nougatShortcutLauncher: NougatShortcutLauncher,
        private val errorReporter: ErrorReporterType,
        private val userProvider: UserProvider,
        private val navigator: NavigationType,
        private val callHelper: CallHelperType,
        private val pinnedShortcutHandler: PinnedShortcutHandler,
        private val viewUtil: ViewUtil,
        private val lock: ScreenLocker,
        private val bottomSheet: BottomSheetType,
        private val authType: AuthType,
        private val shortcutId: ShortcutId,
        private val permissionChecker: PermissionChecker,
        private val lazyRepository: Lazy<SearchRepositoryType>
) : ShortcutActionHandler {


    /**
     * Written by runShortcutAction before its switch and by onTrackUsage, so lastState reflects
     * the most recent of either call.
     */
    private var state: Bridge? = null

    override val lastState: Bridge?
        get() = state

    /**
     * A "call" target takes the permission branch only if BuildVersion reports hasTelephony false
     * and isCallCapable true, CALL_PHONE is missing and can still be requested. That branch only
     * launches the request coroutine; the target itself is not opened.
     */
    override fun handleLaunch(event: ShortcutClickEvent) {
        if (event.target.category == "call"
                && !BuildVersion.hasTelephony
                && BuildVersion.isCallCapable
                && !permissionChecker.hasPermission(Manifest.permission.CALL_PHONE)
                && permissionChecker.canRequest()) {
            scope.launch {
                callHelper.requestCallPermission()
            }
        } else {
            // addCategory and setFlags mutate the target's own intent; setFlags replaces whatever
            // flags it already carried.
            navigator.openIntent(event.target.intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED))

        }
    }

    /**
     * An AppShortcutItem is uninstalled through its componentKey by recursion; any other Bridge
     * type throws SwitchCaseException.
     */
    override suspend fun uninstallApp(item: Bridge) {
        when (item) {
            is ComponentKey -> {
                val toUninstallApp = item
                // This bare package URI is used by the fallback; the first attempt replaces its
                // data with one that carries the class name as fragment.
                val uri = Uri.parse("package:${toUninstallApp.packageName}")
                try {
                    // ACTION_DELETE goes first, with EXTRA_USER so the request names the item's
                    // user; only if no activity handles it is the second intent tried.
                    context.startActivity(Intent(Intent.ACTION_DELETE, uri)
                            .setData(Uri.fromParts("package", toUninstallApp.packageName, toUninstallApp.className))
                            .putExtra(Intent.EXTRA_USER, toUninstallApp.user)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e1: ActivityNotFoundException) {
                    try {
                        // The fallback intent has neither the user extra nor the class name.
                        context.startActivity(Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (e2: ActivityNotFoundException) {
                        // Only the second failure is shown and logged; the first
                        // ActivityNotFoundException is discarded.
                        ErrorReporter2.showActivityNotFound(context)
                        logError(e2)
                    }
                }

            }
            is AppShortcutItem -> {
                uninstallApp(item.componentKey)
            }
            else -> throw SwitchCaseException(item)
        }
    }

    /**
     * state is set before the switch, so actions that throw (18 and unknown types) still update
     * lastState. Only 16 and 17 launch coroutines; every other case runs synchronously on the
     * caller.
     */
    override fun runShortcutAction(shortcutAction: ShortcutAction, view: View?, binder: BaseBinder) {
        state = shortcutAction
        when (shortcutAction.actionType) {
            1 -> lazyRepository.value.refresh()
            2 -> callHelper.finish()
            7 -> lock.tryLock()
            // The sheet is shown first and its navigator then opens the view, which may be null
            // here.
            20 -> bottomSheet.show(true, SheetAnchor.BOTTOM_HSI).navigator.openView(view)
            24 -> {
                // This action needs an anchor view; without one only a generic error toast
                // appears.
                if (view != null) {
                    pinnedShortcutHandler.handle(shortcutAction, this, binder, view)
                } else {
                    ErrorReporter2.showToast(context, R.string.error_unknown)
                }
            }
            // view is passed through unchanged, including when null.
            21 -> SettingsActivity.start(context, view)
            16 -> {
                // showDialog suspends, so it is launched in the handler's scope; 16 passes true,
                // 17 passes false.
                scope.launch {
                    callHelper.showDialog(true)
                }
            }
            17 -> {
                scope.launch {
                    callHelper.showDialog(false)
                }
            }
            18 -> {
                // This action is always rejected.
                throw IllegalArgumentException("Failed requirement.")
            }
            4 -> {


                // setPackage restricts resolution to that one package, so if it is missing the
                // catch below reports activity-not-found and nothing else is tried.
                val intent = Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST")
                        .setPackage("com.google.android.googlequicksearchbox")
                // NEW_TASK plus CLEAR_TASK starts the target in a fresh task, and TASK_ON_HOME
                // places home behind it; the same three flags recur in cases 3 and 6.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                // Bounds are null when no view was given.
                intent.sourceBounds = view?.bounds

                val activityOptions = ActivityOptionsFactory.fromView(view)
                // Default options are used whenever fromView returns null.
                val finalOptions = activityOptions ?: ActivityOptionsFactory.makeDefault(context)

                // A missing handler gets its own message; any other exception, such as a
                // SecurityException, is shown as a generic error.
                try {
                    context.startActivity(intent, finalOptions)
                } catch (_: ActivityNotFoundException) {
                    ErrorReporter2.showActivityNotFound(context)
                } catch (e: Exception) {
                    ErrorReporter2.showError(context, e)
                }
            }
            3 -> {

                // No package or component is set, so any app handling this action may resolve it.
                val intent = Intent("android.intent.action.VOICE_COMMAND")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                intent.sourceBounds = view?.bounds

                val activityOptions = ActivityOptionsFactory.fromView(view)
                val finalOptions = activityOptions ?: ActivityOptionsFactory.makeDefault(context)

                try {
                    context.startActivity(intent, finalOptions)
                } catch (_: ActivityNotFoundException) {
                    ErrorReporter2.showActivityNotFound(context)
                } catch (e: Exception) {
                    ErrorReporter2.showError(context, e)
                }

            }
            // Tries an explicit activity in a fixed package; if that launch throws for any reason,
            // it shows the error and then opens a market details page for the same package.
            6 -> {

                // Cleared by either catch below; the store fallback runs only when it is false.
                var call = true

                val intent = Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(ComponentName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                intent.sourceBounds = view?.bounds

                val activityOptions = ActivityOptionsFactory.fromView(view)
                val finalOptions = activityOptions ?: ActivityOptionsFactory.makeDefault(context)

                try {
                    context.startActivity(intent, finalOptions)
                } catch (_: ActivityNotFoundException) {
                    ErrorReporter2.showActivityNotFound(context)
                    call = false
                } catch (e: Exception) {
                    ErrorReporter2.showError(context, e)
                    call = false
                }


                // On this path the user sees two messages in turn: the launch error, then the
                // store page or its own failure toast.
                if (!call) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.Builder()
                            .scheme("market")
                            .authority("details")
                            .appendQueryParameter("id", "com.google.android.googlequicksearchbox")
                            .build()
                    intent.putExtra(Intent.EXTRA_REFERRER, Uri.Builder()
                            .scheme("android-app")
                            .authority(context.packageName)
                            .build())
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                    intent.sourceBounds = view?.bounds

                    val activityOptions = ActivityOptionsFactory.fromView(view)
                    val finalOptions = activityOptions ?: ActivityOptionsFactory.makeDefault(context)

                    try {
                        context.startActivity(intent, finalOptions)
                    } catch (_: ActivityNotFoundException) {
                        ErrorReporter2.showToast(context, R.string.error_app_not_available)
                    } catch (e: Exception) {
                        ErrorReporter2.showError(context, e)
                    }
                }


            }
            100 -> {

                // Only shows the toast; the action has no other effect.
                Toast.makeText(context, "Deprecated: Use the secret command '/restart-activity-shortcut' instead.", Toast.LENGTH_LONG).show()
            }
            90 -> {
                // Known action without any effect.
            }
            else -> throw SwitchCaseException(shortcutAction.actionType)
        }

    }

    /**
     * Example: nextAnalyticsTime 0 and now 1,000,000 logs the events and moves nextAnalyticsTime
     * to 2,800,000. A call at 2,000,000 then skips analytics but still records usage, since
     * tracking is launched on every call.
     */
    override fun onTrackUsage(item: Bridge, binder: BaseBinder) {
        state = item
        val repository = lazyRepository.value
        val currentTimeMillis = System.currentTimeMillis()
        val usageTracker = repository.usageTracker()
        // isSpecialSource is true only for a SourceType binder whose source equals 13.
        val isPref = (binder is BaseBinder.PreferencesType)
        val isExpanded = (binder is BaseBinder.ActivityType)
        val isSpecialSource = binder is BaseBinder.SourceType && binder.source == 13
        // Analytics events are sent at most once every 30 minutes per item.
        if (currentTimeMillis >= item.nextAnalyticsTime) {
            // The throttle state lives on the item object itself, so each Bridge instance keeps
            // its own window.
            item.nextAnalyticsTime = 1800000L + currentTimeMillis
            if (isPref) {
                // For PreferencesType binders both events are logged.
                Analytics.log(settings.context, "open_action_item")
            }
            Analytics.log(settings.context, "open_item")
        }
        // The timestamp is captured before the launch, so the tracker gets the time of the call
        // rather than when the coroutine runs.
        settings.scope.launch {
            usageTracker.trackUsage(item, isPref, isExpanded, isSpecialSource, currentTimeMillis)
        }
    }

    /**
     * Activity intents get source bounds and start directly; other keys go through
     * shortcutLauncher.delegate. onTrackUsage runs inside the try, so it runs only after the
     * launch returns, and if it throws it also reaches the fallback below.
     */
    override fun startAppShortcut(item: ComponentKey, view: View?, binder: BaseBinder, options: Bundle?) {
        try {
            if (item.isActivityIntent) {
                item.intent.sourceBounds = view?.bounds
                IntentLauncher.launchIntent(context, item.intent, options)
            } else {
                shortcutLauncher.delegate.launch(item, view?.bounds, options)
            }

            onTrackUsage(item, binder)
        } catch (e: Exception) {
            // Search opens only when the item has no fallback and a view exists; otherwise the
            // activity-not-found toast is shown.
            if (!item.hasFallback && view != null) {
                shortcutStarter.openSearchForComponent(item, true)
            } else {
                ErrorReporter2.showActivityNotFound(context)
            }
        }
    }

    /**
     * Checks run in order: non-clickable items go to the processor whatever their mode; mode 0
     * needs Nougat; modes 1 to 3 are handled below; any other mode throws SwitchCaseException.
     */
    override fun startIntentShortcut(shortcut: AppShortcutItem, view: View?, binder: BaseBinder, options: Bundle?) {
        if (!shortcut.clickable) {
            scope.launch {
                processor.startShortcutItem(shortcut)
            }
        } else if (BuildVersion.isAtLeastNougat && shortcut.mode == 0) {
            try {
                nougatShortcutLauncher.launch(
                        shortcut.componentKey.packageName,
                        shortcut.key,
                        view?.bounds,
                        options,
                        shortcut.user ?: userProvider.currentUser())
                onTrackUsage(shortcut, binder)
            } catch (error: NougatShortcutOpException) {
                scope.launch {
                    processor.fallbackShortcut(shortcut, error)
                }
            }
        } else if (!BuildVersion.isAtLeastNougat && shortcut.mode == 0) {
            // Mode 0 below Nougat is only reported; nothing is launched.
            errorReporter.report(IllegalStateException("Android version to low"), null)
        } else when (shortcut.mode) {
            1 -> {
                try {

                    // A one-intent list goes through launchIntent; any other size goes through
                    // launchIntents.
                    if (shortcut.intents.size == 1) {
                        IntentLauncher.launchIntent(context, shortcut.intents.singleIntent(), options)
                    } else {
                        IntentLauncher.launchIntents(context, shortcut.intents, options)
                    }

                    onTrackUsage(shortcut, binder)
                } catch (e: SecurityException) {

                    // This is for the call intent, which can throw a security exception if not permission is granted
                    var call = true

                    // Only a single intent with no component, action ACTION_CALL, missing but
                    // requestable CALL_PHONE, and the same BuildVersion conditions as handleLaunch
                    // takes the fallbackCall route and suppresses the error.
                    if (shortcut.intents.size == 1) {
                        val singleIntent = shortcut.intents.singleIntent()

                        if (!BuildVersion.hasTelephony
                                && BuildVersion.isCallCapable
                                && singleIntent.component == null
                                && singleIntent.action == Intent.ACTION_CALL
                                && !permissionChecker.hasPermission(Manifest.permission.CALL_PHONE)
                                && permissionChecker.canRequest()) {
                            call = false
                            scope.launch {
                                processor.fallbackCall(this@ShortcutActionHandlerImpl)
                            }
                        }
                    }

                    if (call) {
                        logFailure(e)
                        // true marks a SecurityException failure; the generic catch below
                        // dispatches false.
                        dispatcher.dispatch(action = ShortcutErrorAction(shortcut, true))
                    }
                } catch (e: Exception) {
                    logFailure(e)
                    dispatcher.dispatch(action = ShortcutErrorAction(shortcut, false))
                }
            }
            2 -> {
                // An empty list is reported instead of opened; otherwise the intent from
                // singleIntent is opened and usage recorded.
                if (shortcut.intents.isNotEmpty()) {
                    navigator.openIntent(shortcut.intents.singleIntent())
                    onTrackUsage(shortcut, binder)
                } else {
                    errorReporter.report(RuntimeException("no intent found"), null)
                }
            }
            3 -> {
                // Unlike quick action 24, a missing view here throws IllegalArgumentException
                // instead of showing a toast.
                require(view != null)
                pinnedShortcutHandler.handle(shortcut, this, binder, view)
            }
            else -> throw SwitchCaseException(shortcut.mode)
        }
    }
}

/** Acts on tapped launcher items: launches them, uninstalls apps, runs quick actions, records use. */
interface ShortcutActionHandler {
    /** The item or action last handled. */
    val lastState: Bridge?

    fun handleLaunch(event: ShortcutClickEvent)

    suspend fun uninstallApp(item: Bridge)

    fun runShortcutAction(shortcutAction: ShortcutAction, view: View?, binder: BaseBinder)

    fun onTrackUsage(item: Bridge, binder: BaseBinder)

    fun startAppShortcut(item: ComponentKey, view: View?, binder: BaseBinder, options: Bundle?)

    fun startIntentShortcut(shortcut: AppShortcutItem, view: View?, binder: BaseBinder, options: Bundle?)
}
