/*
 * Helpers that set a spring animation's force and suspend a coroutine until a spring or
 * view-property animation ends. Both await functions wrap the caller's continuation in a
 * cancellable one, register an end callback that resumes it, and return the suspend marker until
 * that callback fires.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import android.view.ViewPropertyAnimator;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AnimatorExtensionsKt {

    /**
     * A new SpringForce is built on every call, so any force the animation held before is replaced
     * rather than adjusted.
     */
    public static final void setSpringAnimation(SpringAnimation animation, float stiffness, float dampingRatio, Float startVelocity) {
        SpringForce spring = new SpringForce();
        spring.setStiffness(stiffness);
        spring.setDampingRatio(dampingRatio);
        // A null start velocity leaves the animation's own initial value in place.
        if (startVelocity != null) {
            animation.setStartVelocity(startVelocity);
        }
        animation.setSpring(spring);
    }

    /**
     * Bit 1 of defaults selects stiffness 200 and bit 2 selects damping ratio 1.0; for example,
     * defaults 3 ignores both passed values. Start velocity is always null here, so the animation
     * keeps its own.
     */
    public static void setSpringAnimation$default(SpringAnimation animation, float stiffness, float damping, int defaults) {
        if ((defaults & 1) != 0) {
            stiffness = 200.0f;
        }
        if ((defaults & 2) != 0) {
            damping = 1.0f;
        }
        setSpringAnimation(animation, stiffness, damping, null);
    }

    public static final Object awaitAnimationEnd(final SpringAnimation animation, Continuation<? super kotlin.Unit> continuation) {
        // An animation that is not running returns Unit at once without suspending, so no listener
        // is added.
        if (!animation.isRunning()) {
            return UnitValue.INSTANCE;
        }
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(
                IndexGuard.intercepted(continuation),
                1
        );
        cancellable.initCancellability();
        final DynamicAnimation.OnAnimationEndListener endListener = new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public final void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
                // The listener removes itself before resuming, so it fires once and the animation
                // drops its reference to the finished coroutine.
                animation.removeEndListener(this);
                ((CancellableContinuation) cancellable).resumeWith(UnitValue.INSTANCE);
            }
        };
        animation.addEndListener(endListener);

        final class CancelResumeHandler extends FunctionBase implements Function1 {
            CancelResumeHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object cause) {
                Throwable e = (Throwable) cause;
                // The end listener is detached before cancel, so the end event that cancel raises
                // does not resume a continuation that is already cancelled.
                animation.removeEndListener(endListener);
                animation.cancel();
                return UnitValue.INSTANCE;
            }
        }
        cancellable.invokeOnCancellation(new CancelResumeHandler());

        // getResult yields the suspend marker while the end callback has not fired yet; otherwise
        // the call completes with Unit.
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static final Object awaitEndAction(final ViewPropertyAnimator animator, Continuation<? super kotlin.Unit> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(
                IndexGuard.intercepted(continuation),
                1
        );
        cancellable.initCancellability();
        // Unlike awaitAnimationEnd, there is no running check and no cancellation handler, so
        // cancelling the coroutine leaves the view animation running.
        animator.withEndAction(new Runnable() {
            @Override
            public final void run() {
                ((CancellableContinuation) cancellable).resumeWith(UnitValue.INSTANCE);
            }
        });
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
