package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for kotlin.Double. serialize accepts any Number and widens it to double.
 */
public final class DoubleSerializer implements KSerializer {
   public static final DoubleSerializer instance = new DoubleSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKinds.DoubleKind.instance);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.kFRVqRP5MQbykaUbEaa8uB8DKUO0y();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DoubleSerializer.descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // value must be a Number: anything else throws ClassCastException, and null throws
      // NullPointerException.
      encoder.encodeDouble(((Number) value).doubleValue());
   }
}
