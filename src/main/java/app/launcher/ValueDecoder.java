/*
 * Declares lookups by class for held instances and sets, the reading and writing of Unit, and the
 * call that opens a structure as an ArrayReader.
 */
package app.launcher;

import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The members of AbstractSerialCoder that no kotlinx coder interface declares: lookups of held
 * instances and sets, Unit values, and the structure reader.
 */
public interface ValueDecoder {
    Set findSet(Class clazz);

    Object findInstance(Class clazz);

    void decodeUnit();

    void encodeUnit();

    ArrayReader beginStructureDecoder(SerialDescriptor desc);
}
