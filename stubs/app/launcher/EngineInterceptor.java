// Stand-in for the engine interceptor of the image library's later major version, whose execute
// step EngineInterceptorContinuation resumes. The served Coil 1.4.0 runs its own engine and has no
// such step, so this one resumes nothing: it hands back the value the continuation was resumed with.
package app.launcher;

import kotlin.coroutines.Continuation;

public final class EngineInterceptor {
    public static Object execute(EngineInterceptor interceptor, Object request, Object data, Object options,
            Object listener, Continuation<?> continuation) {
        return ((EngineInterceptorContinuation) continuation).resultValue;
    }
}
