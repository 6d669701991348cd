/*
 * kotlinx.serialization serializer that maps a value to and from the format's double primitive,
 * using a primitive descriptor named kotlin.Double.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DoubleSerializer implements KSerializer {
   public static final DoubleSerializer instance = new DoubleSerializer();
   public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeDouble();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DoubleSerializer.descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and widened with doubleValue, so an Integer 3 is written as 3.0; a
      // value that is not a Number throws ClassCastException.
      encoder.encodeDouble(((Number) value).doubleValue());
   }
}
