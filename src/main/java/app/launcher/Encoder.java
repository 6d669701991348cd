package app.launcher;

import java.io.IOException;

/** Writes the fields of an object that a Serializer is encoding. */
public interface Encoder {
    /** Writes value as the field that descriptor names. */
    void encodeValue(ClassDescriptor descriptor, Object value) throws IOException;
}
