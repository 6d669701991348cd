/*
 * Holds the resumable state of EngineInterceptor.execute: label records where the suspended call
 * stopped, and the other fields keep its intermediate values until it continues. On resumption,
 * invokeSuspend stores the result, sets the top bit of label and calls execute again with null
 * arguments and this object, so the saved state rather than the arguments drives the call.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "EngineInterceptor.kt", c = "coil.intercept.EngineInterceptor", m = "execute", l = {122, 126, 144})
public final class EngineInterceptorContinuation extends ContinuationImpl {
    public int label;
    public StepResult stepOne;
    public RequestOptions options;
    public StepResult stepTwo;
    public StepResult stepFour;
    public EngineInterceptor chain;
    public Object resultValue;
    public final EngineInterceptor interceptor;
    public Object savedResult;
    public Object savedArgument;
    public StepResult stepThree;

    public EngineInterceptorContinuation(EngineInterceptor chainRef, Continuation<? super EngineInterceptorContinuation> cont) {
        super((Continuation) cont);
        this.interceptor = chainRef;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.resultValue = rawResult;
        this.label |= Integer.MIN_VALUE;
        return EngineInterceptor.execute(this.interceptor, null, null, null, null, this);
    }
}
