package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A service that the container hands to the parts that ask for it. */
public final class SignInNavigator {
    /** Where sign-in work runs. */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** Signs the user's account in again through the sign-in service; true once it is. */
    public boolean signIn(UserData user) {
        return SignInClient.signIn(user.email);
    }
}
