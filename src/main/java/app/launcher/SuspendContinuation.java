package app.launcher;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendingFunction owner;
    public int state;
    public Object result;
    public Object savedValue;

    public SuspendContinuation(SuspendingFunction owner, Continuation<? super SuspendContinuation> continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps the lower bits. The owner is then re-entered with
        // this continuation and null arguments.
        this.state |= Integer.MIN_VALUE;
        return owner.invoke(null, null, null, null, this);
    }
}
