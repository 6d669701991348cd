/*
 * Declares an activity whose lifecycle, input, insets, search, layout and preference callbacks are
 * almost all external methods, bound to native code by the companion initializer when the class is
 * loaded. The Kotlin side holds state those methods use: view and controller references assigned
 * after construction, two public flags, a lazily built CommandHandler, an eager StateHolder and a
 * build-dependent legacy-layout switch. A few Kotlin members let a dialog handle finish the
 * activity and rebuild it through recreate. Suspend extensions refresh the agenda and hide the
 * soft keyboard.
 */
package dralalio.launcher.ui

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.Guideline
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.theming.BackgroundTintView
import dralalio.launcher.widget.WidgetManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.launcher.AnalyticsType
import common.AppContext
import common.AppLifecycle
import app.launcher.BuildVersion
import app.launcher.Clock
import app.launcher.CommandHandler
import common.ContextHolder
import common.DialogHandle
import common.DrawerPanel
import app.launcher.Formatter
import common.HomeCallbacks
import common.HomeController
import app.launcher.Insets
import common.LayoutController
import common.MenuController
import common.SearchSession
import common.StateHolder
import common.StatusBarController
import common.ThemeController
import common.ToolbarIcon
import np.dcc.protect.EntryPoint

/**
 * Because it implements these listener interfaces, one instance can be registered as its own
 * global-layout, clock, shared-preference and view-layout-change listener.
 */
class HomeActivity : BaseAuthActivity(), ViewTreeObserver.OnGlobalLayoutListener, HomeCallbacks,
    Clock.Listener, SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener {

    @JvmField
    var hasPendingLayout: Boolean = false
    @JvmField
    var isResumed: Boolean = false
    lateinit var appLifecycle: AppLifecycle

    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { CommandHandler(this) }

    companion object {
        /**
         * A companion initializer runs during the outer class's static initialization, so the
         * binding happens before any instance or external call exists.
         */
        init {
            // Binds the native implementations of this class's methods.
            EntryPoint.stub(22)
        }
    }

    /**
     * External members have no Kotlin body; calling one whose native binding is absent throws
     * UnsatisfiedLinkError.
     */
    override external fun n0jNYu9UDozZLirNpaxnv8QyH(base: ContextHolder)
    public override external fun onCreate(savedInstanceState: Bundle?)
    override external fun onConfigurationChanged(newConfig: Configuration)
    override external fun getWindowFlags(): Int
    override external fun onAttachedToWindow()
    override external fun onEnterAnimationComplete()
    external fun ChN9yjZ1qqvPI30MV72lXmB1(isLegacy: Boolean)

    public override external fun onStart()

    public override external fun onStop()

    public override external fun onResume()

    override external fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean

    override external fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean

    /**
     * Reading any lateinit reference below before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backgroundTintView: BackgroundTintView
    lateinit var fab: FloatingActionButton
    lateinit var startGuideline: Guideline
    lateinit var topGuideline: Guideline
    lateinit var endGuideline: Guideline
    lateinit var scrollbarView: ScrollbarView
    lateinit var scrollbarHandle: ScrollbarHandle
    lateinit var shadowView: View
    lateinit var contentContainer: ViewGroup

    /**
     * Unlike the lateinit references, this exists from construction, so it is usable before
     * onCreate runs.
     */
    @JvmField
    val stateHolder = StateHolder()

    /**
     * True only for a debug build that is either on TV or on a device whose manufacturer is not
     * samsung in any letter case; a debug phone reporting "Samsung" gives false, and a release
     * build always gives false.
     */
    @JvmField
    val useLegacyLayout: Boolean = BuildVersion.isDebugBuild &&
        (BuildVersion.isTv || !Build.MANUFACTURER.equals("samsung", ignoreCase = true))

    external fun UkvgqV5tlbYA(intent: Intent, isNewIntent: Boolean)
    external fun VsIOSmSXPZuL9(): ViewGroup
    override external fun rootViewGroup(): ViewGroup

    override external fun onGlobalLayout()
    public override external fun onDestroy()
    external fun UeA4LVgUPwsmkHOUk25YoM6(): MenuController
    external fun O7g7hKUX25xj5xMvfR7NWrABcFwib()
    external fun p5OVP4lnN3QfBEB(): DrawerPanel
    override external fun onWindowFocusChanged(hasFocus: Boolean)
    public override external fun onNewIntent(intent: Intent)
    external fun KdHp2kLlDnxqqgBdx5BOrUJ0()

    override external fun H6mHtjiR9UMjBJcgmltgIQx6L(view: View, insets: Insets): Insets

    override external fun NNPZc4WOeipwwwbJ24YJ(): Boolean
    override external fun OSmJvXSRtdzZjPdpZraaHQaPHiK(): Boolean

    override external fun startSearch(
        initialQuery: String?,
        selectInitialQuery: Boolean,
        appSearchData: Bundle?,
        globalSearch: Boolean,
    )

    lateinit var searchController: AppContext
    lateinit var menuController: MenuController
    lateinit var homeController: HomeController
    lateinit var widgetManager: WidgetManager
    lateinit var themeController: ThemeController
    lateinit var dockController: Clock
    lateinit var layoutController: LayoutController
    lateinit var drawerPanel: DrawerPanel
    lateinit var statusController: Formatter
    lateinit var searchSession: SearchSession
    lateinit var analyticsType: AnalyticsType
    lateinit var statusBarController: StatusBarController
    lateinit var scrim: View

    override external fun getItemType(): ToolbarIcon

    public override external fun onPause()
    override external fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    )

    external fun XfAv7ondURDR()
    external fun zVJMWd871FDqcsGE()

    /** Dismisses the given handle, then finishes the activity. */
    class FinishActivityAction(val activity: HomeActivity) : (DialogHandle) -> Unit {
        // The handle is dismissed while the activity is still running, before finish starts
        // tearing it down; an instance can be passed anywhere a (DialogHandle) -> Unit is
        // expected.
        override fun invoke(handle: DialogHandle) {
            handle.dismiss()
            activity.finish()
        }
    }

    /**
     * The key parameter is nullable because Android can report a change without a specific key.
     */
    override external fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?)

    /** Builds the screen anew, as the restartactivity command asks. */
    fun restartActivity() {
        // recreate destroys this instance and starts a new one through the normal lifecycle,
        // passing saved instance state along.
        recreate()
    }
}

suspend fun HomeActivity.refreshAgenda() {
    // searchSession must already be assigned, or this throws because it is lateinit.
    searchSession.agenda.refresh(false)
}

/** Hides the soft keyboard when the window's decor view has a window token. */
suspend fun HomeActivity.hideKeyboard() {
    // peekDecorView returns null if the decor view has not been created yet, and the token is null
    // while the view is detached; either case skips hiding.
    val windowToken: IBinder? = window.peekDecorView()?.windowToken
    if (windowToken != null) {
        keyboardHelper().hide(windowToken)
    }
}
