/*
 * Delegates getCoroutineContext to a private MainScope created once per instance, so all work
 * launched through one AtomicCancellable shares one job.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The scope that morning mode's scheduled work runs in: the main thread, with a failed job
 * leaving the others running.
 */
public final class AtomicCancellable implements CoroutineScope {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
