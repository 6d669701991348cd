/*
 * Shows an access-denied screen driven by the router's user data. onCreate binds the views,
 * registers with the router and draws the current state once. Later user changes reach
 * showAccountState through onUserChanged until onDestroy unregisters. The negative button opens
 * the system home settings; the positive button either starts sign-in or asks the presenter to
 * refresh access.
 */
package dralalio.launcher.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.launcher.AccessDeniedPresenter
import app.launcher.AuthScreen
import app.launcher.Router
import app.launcher.UserData.SessionState
import app.launcher.SignInNavigator
import app.launcher.UserData
import dralalio.launcher.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class AccessDeniedActivity : BaseAuthActivity(), Router.Listener {

    val lazyRouter: Lazy<Router> = inject()
    val presenter = AccessDeniedPresenter(this)
    lateinit var rootView: ViewGroup
    lateinit var contentTextView: TextView
    lateinit var positiveButton: TextView
    lateinit var negativeButton: TextView

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.access_denied_activity)
        rootView = findViewById(R.id.root_view)
        contentTextView = rootView.findViewById(R.id.content_text_view)
        positiveButton = rootView.findViewById(R.id.button_positive)
        negativeButton = rootView.findViewById(R.id.button_negative)
        // Registration pairs with removal in onDestroy, so updates only arrive while this activity
        // exists.
        lazyRouter.value.addListener(this)
        val button = negativeButton
        button.text = getText(R.string.pref_switch_launcher)
        button.setOnClickListener {
            startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
        }
        showAccountState(lazyRouter.value.getUserData())
    }

    override fun onDestroy() {
        lazyRouter.value.removeListener(this)
        super.onDestroy()
    }

    fun showAccountState(state: UserData?) {
        // Access is valid again, so this screen is no longer needed
        if (state?.sessionState?.valid == true) {
            // finish does not return early, so the views below are still updated for the closing
            // screen.
            finish()
        }
        // Shows the id as text, or leaves the view blank when the state or its id is null.
        contentTextView.text = state?.id?.toString() ?: ""
        val button = positiveButton
        // Null state means no user data, so sign-in is offered instead of refresh.
        if (state == null) {
            button.text = getText(R.string.access_denied_sign_in)
            button.setOnClickListener {
                lifecycleScope.launch {
                    // Reuses an existing user if there is one; signIn runs only when currentUser
                    // returns null.
                    get<SignInNavigator>().currentUser()
                        ?: get<SignInNavigator>().signIn()
                }
            }
        } else {
            button.text = getText(R.string.access_denied_refresh_access)
            button.setOnClickListener {
                lifecycleScope.launch {
                    presenter.refresh()
                }
            }
        }
    }

    override fun rootViewGroup(): ViewGroup {
        return rootView
    }

    override fun getItemType(): AuthScreen {
        return AuthScreen.ACCESS_DENIED
    }

    /**
     * The changed flag is ignored; every notification redraws.
     */
    override fun onUserChanged(state: UserData?, changed: Boolean) {
        showAccountState(state)
    }

    /**
     * Session changes are not handled here; only user updates redraw the screen.
     */
    override fun onSessionChanged(sessionState: SessionState) {
    }
}
