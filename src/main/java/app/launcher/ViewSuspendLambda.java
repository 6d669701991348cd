/*
 * A three-argument coroutine body. invoke builds a fresh instance for the given continuation and
 * runs it. That run calls the owner's animator with animateVisibility(true, 8) and returns Unit.
 * The scope and view arguments passed to invoke are not used.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Fields
    public final Owner owner;

    public ViewSuspendLambda(Owner owner, Continuation<? super ViewSuspendLambda> continuation) {
        // Arity 3 matches the three invoke parameters, counting the continuation.
        super(3, (Continuation)continuation);
        this.owner = owner;
    }

    // Invoke lambda
    @Override
    public final Object invoke(Object scope, Object view, Object continuation) {
        return new ViewSuspendLambda(this.owner, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    // Invoke suspend
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.owner.animator.animateVisibility(true, (long) 8);
        return UnitValue.INSTANCE;
    }
}
