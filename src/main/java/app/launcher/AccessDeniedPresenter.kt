/*
 * Lets the access-denied screen check access again. Both the Router and the AccountServer come
 * from the Koin container through the activity, and the answer replaces Router.userData with an
 * updated copy of the user rather than changing it in place.
 */
package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity
import org.koin.android.ext.android.get

/** The access-denied screen's work with the account server. */
class AccessDeniedPresenter(private val activity: AccessDeniedActivity) {
    /**
     * Asks the account server again for the current user's access and hands the user, with the
     * session it grants, back to the Router. Does nothing when nobody is signed in.
     */
    fun refresh() {
        val router = activity.get<Router>()
        val user = router.userData ?: return
        router.userData = user.copy(sessionState = UserData.SessionState(activity.get<AccountServer>().hasAccess(user.id)))
    }
}
