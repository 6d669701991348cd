/*
 * Gives Java callers plain static entry points to Kotlin and kotlinx runtime functions. Each
 * forwards its arguments, filling in the defaults that the Kotlin call would otherwise supply.
 */
package app.launcher;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Static helpers of the Kotlin runtime that the tree's Java code calls. */
public final class IndexGuard {
    private IndexGuard() {
    }

    /**
     * Starts the block in the scope. A null context means the scope's own; the mask says which
     * arguments were left at their defaults, so the start is always the default one.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask) {
        // EmptyCoroutineContext adds nothing, so a null context runs the block in the scope's
        // context alone. DEFAULT schedules the block at once.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Returns a read-only list of the elements in their given order.
        return CollectionsKt.listOf(elements);
    }

    /**
     * Fails with kotlinx's MissingFieldException naming the required elements of the descriptor
     * whose bits in goldenMask are not set in seen.
     */
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        // Always throws, so code after a call is never reached.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Kotlin's coerceIn: the value kept within [min, max] (min above max throws). */
    public static int clamp(int value, int min, int max) {
        // For example, 15 kept within [0, 10] gives 10, and -3 gives 0.
        return RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's roundToInt for a float. */
    public static int round(float value) {
        // Halves round up: 2.5 gives 3 and -2.5 gives -2. NaN throws IllegalArgumentException, and
        // values beyond the int range give Int.MAX_VALUE or Int.MIN_VALUE.
        return MathKt.roundToInt(value);
    }

    /**
     * Kotlin's roundToInt for a double, under the name the tree gives it: no density is applied
     * (BackgroundTintView rounds 0.45 * 255 with it).
     */
    public static int dpToPx(double value) {
        // The product 0.45 * 255 is 114.75, which rounds to 115.
        return MathKt.roundToInt(value);
    }

    /** Kotlin's intercepted: the continuation wrapped by its context's dispatcher. */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Kotlin's throwIndexOverflow: an index counted past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        // Always throws ArithmeticException, so the call never returns normally.
        CollectionsKt.throwIndexOverflow();
    }
}
