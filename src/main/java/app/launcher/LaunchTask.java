/*
 * A coroutine body, written as a Kotlin suspend lambda, that sets the launcher state's
 * launched-item value to the target and then finishes.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Hands an item launched from a view to the launcher state, which the screen opens it from. */
public final class LaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bridge target;
    public final CacheType cacheType;

    public LaunchTask(Bridge target, CacheType cacheType) {
        this(target, cacheType, null);
    }

    public LaunchTask(Bridge target, CacheType cacheType, Continuation<Object> continuation) {
        super(2, continuation);
        this.target = target;
        this.cacheType = cacheType;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call creates a new instance bound to the caller's continuation, so one task can be
        // started many times with the same target.
        return new LaunchTask(target, cacheType, (Continuation<Object>) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any state changes.
        ResultKt.throwOnFailure(result);
        // There is no suspension point, so the body completes on its first run and returns Unit.
        cacheType.launchedItem.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
