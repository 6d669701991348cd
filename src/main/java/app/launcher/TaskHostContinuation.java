/*
 * Carries a suspended TaskHost call across its suspension: result takes the value the call is
 * resumed with, and label keeps the state it reached. On resumption invokeSuspend stores that
 * value, marks the label and passes this object back to TaskHost.resume together with host.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskHostContinuation extends ContinuationImpl {
    // Fields
    public TaskHost delegate;
    public final TaskHost host;
    public String key;
    public Object result;
    public int label;

    // Constructor
    public TaskHostContinuation(TaskHost host, Continuation<? super TaskHostContinuation> continuation) {
        super((Continuation)continuation);
        this.host = host;
    }

    // Resume with invoke suspension
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption; the low bits still hold the state label.
        this.label |= Integer.MIN_VALUE;
        // Passes null with this continuation so the host resumes from the saved state.
        return TaskHost.resume(this.host, null, this);
    }
}
