/*
 * Every sign-in path first asks the SignInClient to sign in, then calls currentUser. currentUser
 * reads the signed-in account id, asks the AccountServer whether that account has access, and
 * publishes a UserData to the Router. signOut undoes this by signing the client out and setting
 * the Router's user to null. deepLinkPending is set by tryHandleDeepLink and is not read in this
 * class.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Brings the account signed in with the sign-in service to the Router, with the account server's answer on its access. */
public final class SignInNavigator {
    /** Where sign-in work runs. */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** Set when a link asks for the sign-in; the home screen opens it when it next shows. */
    public boolean deepLinkPending;

    /**
     * Only records the request; no sign-in starts here.
     */
    public void tryHandleDeepLink() {
        deepLinkPending = true;
    }

    private final Router router;
    private final SignInClient signInClient;
    private final AccountServer accountServer;

    public SignInNavigator(Router router, SignInClient signInClient, AccountServer accountServer) {
        this.router = router;
        this.signInClient = signInClient;
        this.accountServer = accountServer;
    }

    /**
     * The user signed in with the sign-in service, handed to the Router with the session the
     * account server grants it; null, and the Router left as it is, when nobody is signed in.
     */
    public UserData currentUser() {
        String accountId = signInClient.getSignedInAccountId();
        if (accountId == null) {
            return null;
        }
        // The sign-in service's account id is the account's e-mail address.
        boolean access = accountServer.hasAccess(accountId);
        // accountId fills both string slots of UserData, and the single access answer fills both
        // its session state and its account.
        UserData user = new UserData(accountId, new UserData.SessionState(access), accountId, new UserData.Account(access));
        // The Router is updated before the return, so callers that drop the result still see the
        // user through the Router.
        router.setUserData(user);
        return user;
    }

    /** Signs the user's account in again through the sign-in service; true once it is. */
    public boolean signIn(UserData user) {
        return signInClient.signIn(user.email);
    }

    /** Opens the sign-in service's sign-in and brings the account it signs in to the Router; null when nobody signs in. */
    public UserData signIn() {
        // The client's result is not checked. currentUser decides from whether an account id is
        // now present, so if nobody signs in it returns null and the Router is left untouched.
        signInClient.signIn();
        return currentUser();
    }

    /** Signs in with the e-mail address and the code of a link, as signIn() does. */
    public UserData signIn(String email, String code) {
        // As with signIn(), a failed link sign-in is noticed only through currentUser. If an
        // account was already signed in, that account is returned and published again.
        signInClient.signIn(email, code);
        return currentUser();
    }

    /** Signs the account out of the sign-in service and clears the user and session the Router holds. */
    public void signOut() {
        // The client is signed out before the Router is cleared.
        signInClient.signOut();
        router.setUserData(null);
    }
}
