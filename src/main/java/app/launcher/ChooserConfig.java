package app.launcher;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Static values and helpers that the tree's code calls. */
public final class ChooserConfig {
    /** The serializers of a class without type parameters: none. */
    public static final KSerializer<?>[] NO_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private ChooserConfig() {
    }

    /** Starts a new paragraph whose text, appended after this call, is shown in bold. */
    public static void appendEmphasis(SpannableStringBuilder text) {
        text.append("\n\n");
        text.setSpan(new StyleSpan(Typeface.BOLD), text.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
