/*
 * Coroutine body for the orders link. On each invoke it fetches UserRepository from Koin's global
 * container and asks it to show the orders through the handler's navigator.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.koin.java.KoinJavaComponent;

/** The orders link: syncs the orders with the store and shows them (UserRepository.showOrders). */
public final class OrdersSyncTask extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DeepLinkHandler handler;

    public OrdersSyncTask(DeepLinkHandler handler, Continuation<?> continuation) {
        // super(2) gives the function base its arity, which matches Function2's scope and
        // continuation.
        super(2);
        this.handler = handler;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns whatever showOrders returns, which may be the suspension marker. The lookup runs
        // on every invoke, so Koin must already be started.
        return KoinJavaComponent.<UserRepository>get(UserRepository.class).showOrders(handler.navigator, continuation);
    }
}
