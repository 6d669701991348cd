/*
 * Adapts kotlinx's built-in list serializer to this class: the constructor builds one for the
 * element serializer, and every member forwards to it.
 */
package common;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx's list serializer for the given element serializer, under the name the tree uses.
 * The second constructor argument is the collection kind the callers pass; 0, the only one
 * they use, is a list.
 */
public final class ListSerializer<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> list;

    /**
     * kind is not read, so any value yields the same list serializer.
     */
    public ListSerializer(KSerializer<E> element, int kind) {
        this.list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // This is kotlinx's own list descriptor, so the encoded form is that of any kotlinx list
        // of the same elements.
        return list.getDescriptor();
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        list.serialize(encoder, value);
    }
}
