/*
 * Holds a DeepLinkHandler and a link's e-mail and code. When invoked as a coroutine body, it signs
 * in through the handler's signInNavigator with them and returns Unit whatever the outcome.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Signs in with the email and the code of a link through the sign-in navigator. */
public final class SignInTask extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DeepLinkHandler handler;
    public final String email;
    public final String code;

    public SignInTask(DeepLinkHandler handler, String email, String code, Continuation<?> continuation) {
        super(2);
        this.handler = handler;
        this.email = email;
        this.code = code;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The UserData returned here is dropped; currentUser has already passed it to the Router,
        // or returned null and left the Router untouched.
        handler.signInNavigator.signIn(email, code);
        return Unit.INSTANCE;
    }
}
