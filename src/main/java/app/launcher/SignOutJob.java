/*
 * Resolves the SignInNavigator from the home activity's scope and calls signOut. That signs the
 * client out and then sets the Router's user to null.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** Signs the user out: the account and the Router's session are cleared. */
public final class SignOutJob extends CommandJob {
    public SignOutJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        SignInNavigator navigator = ColorUtils.getScope(state.homeActivity).get(null, TypeKeys.keyOf(SignInNavigator.class), null);
        navigator.signOut();
    }
}
