/*
 * Holds the resume state for a suspending Function5 call. On resume, invokeSuspend stores the
 * result and sets the sign bit of state with Integer.MIN_VALUE. It then calls the owner again with
 * four nulls and this continuation as the fifth argument.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final Function5 owner;
    public int state;
    public Object result;
    public Object savedValue;

    public SuspendContinuation(Function5 owner, Continuation<? super SuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }


    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.invoke(null, null, null, null, this);
    }
}
