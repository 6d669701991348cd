/*
 * Runs as a coroutine body. invoke passes the session's preferences and the coroutine's
 * continuation to ignoreAll and returns what it returns.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.koin.java.KoinJavaComponent;

/** Sets every purchase of the store aside, so the app reads unpaid (UserRepository.ignoreAll). */
public final class IgnoreAllPurchasesJob extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SessionState state;

    public IgnoreAllPurchasesJob(SessionState state, Continuation<?> continuation) {
        super(2);
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The repository is looked up from Koin each time the job runs, not when the job is built.
        return KoinJavaComponent.<UserRepository>get(UserRepository.class).ignoreAll(state.commandActions.getPreferences(), continuation);
    }
}
