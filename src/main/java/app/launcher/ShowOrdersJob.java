/*
 * A coroutine body that fetches UserRepository from Koin on each invoke and hands showOrders the
 * command actions' preferences, passing its continuation through.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.koin.java.KoinJavaComponent;

/** Shows the user's orders at the store through the app's dialog (UserRepository.showOrders). */
public final class ShowOrdersJob extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SessionState state;

    public ShowOrdersJob(SessionState state, Continuation<?> continuation) {
        super(2);
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns the result of showOrders directly, so a suspension marker from it reaches the
        // caller unchanged.
        return KoinJavaComponent.<UserRepository>get(UserRepository.class).showOrders(state.commandActions.getPreferences(), continuation);
    }
}
