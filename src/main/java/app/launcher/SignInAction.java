/*
 * Ignores both of its arguments and asks the stored SignInNavigator to sign the stored UserData in
 * again by its e-mail, then returns UnitValue.INSTANCE.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** The work started by tapping the account line of the purchase sheet: signs the account in again. */
public final class SignInAction extends FunctionBase implements Function2 {
    public final UserData userData;
    public final SignInNavigator navigator;

    public SignInAction(UserData userData, SignInNavigator navigator) {
        super(2);
        this.userData = userData;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The boolean that signIn returns is dropped.
        navigator.signIn(userData);
        return UnitValue.INSTANCE;
    }
}
