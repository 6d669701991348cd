package app.launcher;

import android.annotation.SuppressLint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Base for a coder that is both encoder and decoder. Element-level encode methods write the
 * element index first, then the value. Element-level decode methods ignore descriptor and index
 * and call the plain decode method. The untyped decode methods throw a SerializationException
 * unless a subclass overrides them.
 */
@SuppressLint("AddedAbstractMethod")
public abstract class AbstractSerialCoder implements ValueDecoder, Decoder, ArrayReader,
Encoder, ElementEncoder {
   public static CoderModule sharedModule;

   /**
    * Rejects interfaces and abstract classes before any instantiation attempt. Interfaces also
    * carry the abstract modifier, so the interface check must come first or interfaces would get
    * the abstract-class message.
    */
   public static void ensureInstantiable(final Class clazz) {
      int modifiers = clazz.getModifiers();
      if (Modifier.isInterface(modifiers)) {
         throw new UnsupportedOperationException("Interface can't be instantiated! Interface "
                 + "name: " + clazz.getName());
      }

      if (Modifier.isAbstract(modifiers)) {
         throw new UnsupportedOperationException("Abstract class can't be instantiated! Class "
                 + "name: " + clazz.getName());
      }
   }

   public abstract boolean isNotNullMark();

   @Override
   public boolean decodeBooleanElement(final SerialDescriptor desc, final int index) {
      return this.decodeBoolean();
   }

   @Override
   public long decodeLongElement(final SerialDescriptor desc, final int index) {
      return this.decodeLong();
   }

   @Override
   public double decodeDoubleElement(final StructureDescriptor desc, final int index) {
      return this.decodeDouble();
   }

   public abstract KSerializer serializerFor(final SerializerLookup target,
                                             final List typeParameters);

   public abstract float toFloat(final Object element);

   public abstract DeserializationStrategy findPolymorphicDeserializer(String discriminator,
                                                             final SerializerLookup decoder);

   public abstract void writeFloatValue(final Object token, final float value);

   public abstract DescriptorHolder getRootDescriptor();

   @Override
   public char decodeChar() {
      // Always throws, so the next line is never reached. It only lets the method end without a
      // return value.
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public abstract void encodeString(final String value);

   @Override
   public abstract byte decodeByte();

   @Override
   public void encodeStringElement(final int index, final String value,
                                   final SerialDescriptor desc) {
      // The index must be written before the value, so the reader sees which element follows.
      this.writeElementIndex(desc, index);
      this.encodeString(value);
   }

   @Override
   public abstract void encodeSerializableValue(final SerializationStrategy serializer,
                                                final Object value);

   @Override
   public abstract void encodeInt(final int value);

   @Override
   public String decodeString() {
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public abstract short decodeShort();

   @Override
   public abstract void encodeShort(final short value);

   @Override
   public Decoder decodeInline(final SerialDescriptor desc) {
      // Inline values are read from this same decoder, with no wrapper and no extra state.
      return this;
   }

   public abstract void writeIntValue(final int value);

   @Override
   public void encodeShortElement(final StructureDescriptor desc, final int index,
                                  final short value) {
      this.writeElementIndex(desc, index);
      this.encodeShort(value);
   }

   @Override
   public boolean decodeNotNullMark() {
      // Always true here, so decodeNullableSerializableElement never takes its null branch unless
      // a subclass overrides this.
      return true;
   }

   @Override
   public abstract Encoder encodeInline(final SerialDescriptor inlineDescriptor);

   @Override
   public abstract int decodeInt();

   public abstract boolean hasNextElement();

   @Override
   public void encodeSerializableElement(final SerialDescriptor desc, final int index,
                                           final SerializationStrategy serializer, final Object value) {
      this.writeElementIndex(desc, index);
      this.encodeSerializableValue(serializer, value);
   }

   @Override
   public Object decodeSerializableElement(final SerialDescriptor desc, final int index,
                                             final DeserializationStrategy deserializer,
                                             final Object previousValue) {
      // previousValue is ignored, so the element is always decoded fresh rather than merged.
      return this.decodeSerializableValue(deserializer);
   }

   @Override
   public abstract void encodeChar(final char value);

   public abstract void setFieldFormat(final FieldFormat format);

   @Override
   public void encodeLongElement(final SerialDescriptor serialDescriptor, final int i,
                                  final long value) {
      this.writeElementIndex(serialDescriptor, i);
      this.encodeLong(value);
   }

   @Override
   public boolean decodeBoolean() {
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public abstract void encodeByte(final byte value);

   @Override
   public abstract void encodeBoolean(final boolean value);

   @Override
   public void encodeFloatElement(final SerialDescriptor serialDescriptor, final int i,
                                   final float value) {
      this.writeElementIndex(serialDescriptor, i);
      this.encodeFloat(value);
   }

   @Override
   public void encodeUntypedSerializableElement(final SerialDescriptor desc, final int index,
                                                  final KSerializer serializer, final Object value) {
      this.writeElementIndex(desc, index);
      // A nullable serializer writes null itself. For a non-nullable one, a null value is written
      // through encodeNull, so the serializer never receives null.
      if (serializer.getDescriptor().isNullable()) {
         this.encodeSerializableValue(serializer, value);
      } else if (value == null) {
         this.encodeNull();
      } else {
         this.encodeSerializableValue(serializer, value);
      }
   }

   @Override
   public abstract long decodeLong();

   @Override
   public byte decodeByteElement(final StructureDescriptor desc, final int index) {
      return this.decodeByte();
   }

   public abstract boolean isLenientMode();

   @Override
   public char decodeCharElement(final StructureDescriptor desc, final int index) {
      return this.decodeChar();
   }

   /**
    * Unit carries no data, so nothing is written.
    */
   @Override
   public void encodeUnit() {
   }

   @Override
   public int decodeElementIndex(final SerialDescriptor desc) {
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public float decodeFloat() {
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public ElementEncoder beginStructure(final SerialDescriptor desc) {
      return this.beginStructureEncoder(desc);
   }

   @Override
   public short decodeShortElement(final StructureDescriptor desc, final int index) {
      return this.decodeShort();
   }

   @Override
   public void endStructure(final SerialDescriptor desc) {
   }

   public abstract long getLongValue();

   public abstract SerializationStrategy encodeAsSerializer(final Object value,
                                                            final SerializerLookup target);

   @Override
   public int decodeIntElement(final SerialDescriptor desc, final int index) {
      return this.decodeInt();
   }

   @Override
   public Set findSet(final Class clazz) {
      return (Set) this.findSetHolder(clazz).get();
   }

   @Override
   public abstract void encodeDouble(final double value);

   public abstract List getListValue(String key, List defaultValue);

   @Override
   public ArrayReader beginStructureDecoder(final SerialDescriptor desc) {
      // Structure elements are read from this same decoder, with no nested reader.
      return this;
   }

   public abstract Path buildPath(final float x1, final float y1, final float x2, final float y2);

   @Override
   public double decodeDouble() {
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public Object decodeNullableSerializableElement(final SerialDescriptor desc, final int index,
                                                     final KSerializer deserializer, final Object previousValue) {
      Object value;
      // The not-null mark is consulted only when the serializer cannot handle null itself.
      // Nullable serializers read their own null marker.
      if (!deserializer.getDescriptor().isNullable() && !this.decodeNotNullMark()) {
         this.decodeNull();
         value = null;
      } else {
         value = this.decodeSerializableValue(deserializer);
      }
      return value;
   }

   @Override
   public void decodeNull() {
   }

   @Override
   public void encodeDoubleElement(final StructureDescriptor desc, final int index,
                                   final double value) {
      this.writeElementIndex(desc, index);
      this.encodeDouble(value);
   }

   public abstract Object newInstance(final Class clazz) throws IllegalAccessException, InvocationTargetException;

   @Override
   public Encoder encodeInlineElement(final StructureDescriptor desc, final int index) {
      this.writeElementIndex(desc, index);
      // The index is written before the inline encoder for the element's own descriptor is
      // returned.
      return this.encodeInline(desc.getElementDescriptor(index));
   }

   @Override
   public Decoder decodeInlineElement(final StructureDescriptor desc, final int index) {
      // Unlike encodeInlineElement, no index is read here.
      return this.decodeInline(desc.getElementDescriptor(index));
   }

   public abstract boolean hasValidBytes(final ByteSource source);

   @Override
   public Object findInstance(final Class clazz) {
      ValueHolder holder = this.findHolder(clazz);
      return (holder == null) ? null : holder.get();
   }

   /**
    * Shared failure for decode methods this base does not support. Subclasses that can read
    * untyped values override those methods instead.
    */
   public void throwUntypedUnsupported() {
      throw new SerializationException(TypeKeys.keyOf(this.getClass())
              + " can't retrieve untyped values");
   }

   @Override
   public void encodeBooleanElement(final SerialDescriptor desc, final int index,
                                     final boolean value) {
      this.writeElementIndex(desc, index);
      this.encodeBoolean(value);
   }

   @Override
   public abstract void encodeLong(final long value);

   @Override
   public void encodeCharElement(final StructureDescriptor desc, final int index,
                                  final char value) {
      this.writeElementIndex(desc, index);
      this.encodeChar(value);
   }

   @Override
   public Object decodeSerializableValue(final DeserializationStrategy deserializer) {
      return deserializer.deserialize(this);
   }

   public abstract View findViewById(final int viewId);

   public abstract void setTypefaceStyle(final Typeface typeface, final boolean bold);

   /**
    * Called before every element value, so an implementation can emit a field key or position.
    */
   public abstract void writeElementIndex(final SerialDescriptor desc, final int index);

   @Override
   public abstract void encodeFloat(final float value);

   @Override
   public void encodeIntElement(final int index, final int value, final SerialDescriptor desc) {
      this.writeElementIndex(desc, index);
      this.encodeInt(value);
   }

   /**
    * Unit carries no data, so nothing is read.
    */
   @Override
   public void decodeUnit() {
   }

   public abstract void setParserOptions(final ParserOptions options);

   @Override
   public void encodeByteElement(final StructureDescriptor desc, final int index, final byte value) {
      this.writeElementIndex(desc, index);
      this.encodeByte(value);
   }

   @Override
   public float decodeFloatElement(final SerialDescriptor desc, final int index) {
      return this.decodeFloat();
   }

   @Override
   public String decodeStringElement(final SerialDescriptor desc, final int index) {
      return this.decodeString();
   }
}
