/*
 * Contract for writing a structure one element at a time: each element call writes a single value
 * at its index within the given descriptor, and encodeEnd closes the structure.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface ElementEncoder extends CompositeEncoder {
   boolean encodeDefaults();

   void encodeEnd();

   /**
    * encodeStringElement and encodeIntElement take the index first and the descriptor last, unlike
    * the other element methods, so implementations must follow each signature as declared.
    */
   void encodeStringElement(int index, String value, SerialDescriptor descriptor);

   void encodeShortElement(SerialDescriptor descriptor, int index, short value);

   <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value);

   void encodeLongElement(SerialDescriptor descriptor, int index, long value);

   void encodeFloatElement(SerialDescriptor descriptor, int index, float value);

   void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);

   void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);

   /**
    * Returns an Encoder for an inline element at the given index instead of writing a value
    * directly.
    */
   Encoder encodeInlineElement(SerialDescriptor descriptor, int index);

   void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

   void encodeCharElement(SerialDescriptor descriptor, int index, char value);

   void encodeIntElement(int index, int value, SerialDescriptor descriptor);

   void encodeByteElement(SerialDescriptor descriptor, int index, byte value);
}
