package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Static values and helpers that the tree's code calls. */
public final class ChooserConfig {
    /** The serializers of a class without type parameters: none. */
    public static final KSerializer<?>[] NO_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private ChooserConfig() {
    }
}
