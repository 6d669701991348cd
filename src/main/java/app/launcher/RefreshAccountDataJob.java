/*
 * A CommandJob whose run looks up SignInNavigator in the home activity's scope and calls
 * currentUser on it.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** Reloads the account's data: the signed-in account, with the account server asked again for its access. */
public final class RefreshAccountDataJob extends CommandJob {
    public RefreshAccountDataJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        // The navigator is fetched on every run from the scope that ColorUtils.getScope gives for
        // the activity, rather than kept between runs.
        SignInNavigator navigator = ColorUtils.getScope(state.homeActivity).get(null, TypeKeys.keyOf(SignInNavigator.class), null);
        navigator.currentUser();
    }
}
