/*
 * Resolves the SignInNavigator from the home activity's scope and calls its no-argument signIn.
 * That call also hands the resulting user to the Router.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** Opens the sign-in service's sign-in; the account it signs in goes to the Router. */
public final class SignInJob extends CommandJob {
    public SignInJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        SignInNavigator navigator = ColorUtils.getScope(state.homeActivity).get(null, TypeKeys.keyOf(SignInNavigator.class), null);
        navigator.signIn();
    }
}
