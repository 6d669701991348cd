/*
 * Holds the Formatter that the container hands in. getCoroutineContext returns the context of a
 * MainScope created for each instance, so every AccountService launches its work under its own
 * job, apart from other scopes.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Built by HolderFactory from the container. Its scope is the app's: the main thread, with a
 * failed job leaving the others running.
 */
public final class AccountService implements UserService, CoroutineScope {
    public final Formatter formatter;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public AccountService(Formatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
