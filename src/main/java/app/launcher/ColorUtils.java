/*
 * Static bridge from Java code to Kotlin, Koin, kotlinx.serialization, Material and protobuf
 * helpers: container scopes, class keys, memoizing suppliers, theme colours and blending, screen
 * bounds, job cancellation, and byte escaping for protobuf text format.
 */
package app.launcher;

import android.content.ComponentCallbacks;
import com.google.protobuf.ByteString;
import java.util.Set;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;
import android.content.Context;
import com.google.android.material.color.MaterialColors;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Static helpers that the tree's Java code calls. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The container scope of an Android component. */
    public static Scope getScope(ComponentCallbacks owner) {
        // Wraps the component's Koin scope in the app's Scope type; each call makes a new wrapper.
        return new Scope(AndroidKoinScopeExtKt.getKoinScope(owner));
    }

    /** The Java class of a Kotlin class. */
    public static Class<?> javaClassOf(KClass<?> kclass) {
        return JvmClassMappingKt.getJavaClass(kclass);
    }

    /** The key a Kotlin class is cached under: its Java class. */
    public static Class<?> getKey(KClass<?> kclass) {
        // Two KClass instances for the same class map to the one Java class, so they share a cache
        // entry.
        return JvmClassMappingKt.getJavaClass(kclass);
    }

    /** The element names of a descriptor, cached by kotlinx where the descriptor keeps them. */
    public static Set<String> cachedNames(SerialDescriptor descriptor) {
        return Platform_commonKt.cachedSerialNames(descriptor);
    }

    /** A supplier that asks the given one once, on first use, and keeps its answer. */
    public static <T> ValueSupplier<T> lazy(ValueSupplier<T> supplier) {
        // Kotlin's default lazy is synchronized, so threads racing on first use see one answer. If
        // the supplier throws, nothing is kept and the next get asks again.
        kotlin.Lazy<T> value = LazyKt.lazy(supplier::get);
        return value::getValue;
    }

    /**
     * Bytes as protobuf text format writes them inside quotes: the usual backslash escapes,
     * printable ASCII as it is, every other byte as three octal digits.
     */
    public static String escapeText(ByteString bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            // byte is signed, so bytes 0x80-0xFF are negative here; they match no case and fall
            // outside the printable range, so they take the octal branch.
            switch (b) {
                case 0x07: sb.append("\\a"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case 0x0b: sb.append("\\v"); break;
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        sb.append((char) b);
                    } else {
                        sb.append('\\');
                        // The masks take the three octal digits of the byte's low eight bits and
                        // drop the sign extension: 0xC8 (-56) gives \310 and 0x01 gives \001.
                        sb.append((char) ('0' + ((b >>> 6) & 3)));
                        sb.append((char) ('0' + ((b >>> 3) & 7)));
                        sb.append((char) ('0' + (b & 7)));
                    }
            }
        }
        return sb.toString();
    }

    /** A provider that asks the given one once and then keeps its value. */
    public static LazyProvider memoize(LazyProvider provider) {
        // The same once-only, synchronized memoizing as lazy, for the LazyProvider type.
        kotlin.Lazy<Object> value = kotlin.LazyKt.lazy(provider::get);
        return value::getValue;
    }

    /** The theme's colour for the attribute, or the fallback (Material's MaterialColors). */
    public static int getColor(Context context, int attr, int fallback) {
        // The fallback comes back when the theme doesn't resolve the attribute.
        return MaterialColors.getColor(context, attr, fallback);
    }

    /** The overlay layered over the base at the given alpha fraction (MaterialColors.layer). */
    public static int blendArgb(float overlayAlpha, int base, int overlay) {
        // The argument order differs from layer's. overlayAlpha 0 returns base, and 1 lays the
        // overlay over base at the overlay's own alpha.
        return MaterialColors.layer(base, overlay, overlayAlpha);
    }

    /** The view's bounds on the screen. */
    public static android.graphics.Rect getViewBounds(android.view.View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Screen coordinates include the status bar and any window offset, unlike the view's
        // position in its parent.
        return new android.graphics.Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Cancels the job; a null cause is the plain cancellation. */
    public static void cancelJob(kotlinx.coroutines.Job job, java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }
}
