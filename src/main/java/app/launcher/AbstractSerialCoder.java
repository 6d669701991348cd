/*
 * Provides one object that is both a kotlinx.serialization encoder and decoder, and it refuses
 * every primitive value by default, so a subclass overrides only the kinds it handles.
 * Element-level encode calls first pass the descriptor and index to writeElementIndex, then
 * forward to the matching single-value method. Element-level decode calls ignore the descriptor
 * and index and read the next value directly. Structures, collections and inline values all return
 * this same instance, so nested data flows through one object and ending a structure does nothing.
 * Unsupported values fail with SerializationException, and the other hooks fail with
 * UnsupportedOperationException until a subclass overrides them.
 */
package app.launcher;

import android.annotation.SuppressLint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

@SuppressLint("AddedAbstractMethod")
public abstract class AbstractSerialCoder implements ValueDecoder, Decoder, ArrayReader,
Encoder, ElementEncoder {
   public static CoderModule sharedModule;

   /**
    * Rejects classes that reflection cannot construct directly. The interface check comes first
    * because an interface's modifiers also carry the abstract bit; in the other order an interface
    * would be reported as an abstract class.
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

   public boolean isNotNullMark() {
      throw new UnsupportedOperationException();
   }

   /**
    * The descriptor and index are not consulted, and the element is read as the next boolean from
    * this decoder. A subclass that overrides only decodeBoolean therefore also gets element reads;
    * the other element decoders below follow the same pattern.
    */
   @Override
   public boolean decodeBooleanElement(final SerialDescriptor desc, final int index) {
      return this.decodeBoolean();
   }

   @Override
   public long decodeLongElement(final SerialDescriptor desc, final int index) {
      return this.decodeLong();
   }

   @Override
   public double decodeDoubleElement(final SerialDescriptor desc, final int index) {
      return this.decodeDouble();
   }

   public <T> KSerializer<T> serializerFor(final KClass<T> target,
                                             final List<? extends KSerializer<?>> typeParameters) {
      throw new UnsupportedOperationException();
   }

   public float toFloat(final Object element) {
      throw new UnsupportedOperationException();
   }

   public DeserializationStrategy findPolymorphicDeserializer(String discriminator,
                                                             final KClass decoder) {
      throw new UnsupportedOperationException();
   }

   public void writeFloatValue(final Object token, final float value) {
      throw new UnsupportedOperationException();
   }

   public DescriptorHolder getRootDescriptor() {
      throw new UnsupportedOperationException();
   }

   /**
    * The base throwUntypedUnsupported always throws. The trailing throw null only meets the
    * compiler's need for a char result, and it would surface as a NullPointerException if an
    * override of that helper returned normally.
    */
   @Override
   public char decodeChar() {
      this.throwUntypedUnsupported();
      throw null;
   }

   /**
    * Like the other single-value encode methods, this fails with the shared message, so a subclass
    * that writes strings must override it.
    */
   @Override
   public void encodeString(final String value) {
      this.throwValueUnsupported(value);
   }

   @Override
   public byte decodeByte() {
      this.throwUntypedUnsupported();
      throw null;
   }

   /**
    * This overload takes the index first, and the descriptor-first overload near the end forwards
    * here. Both paths therefore record the element position before the value.
    */
   @Override
   public void encodeStringElement(final int index, final String value,
                                   final SerialDescriptor desc) {
      this.writeElementIndex(desc, index);
      this.encodeString(value);
   }

   /**
    * Hands this encoder to the strategy, which calls back into the encode methods here for each
    * part of the value.
    */
   @Override
   public void encodeSerializableValue(final SerializationStrategy serializer,
                                                final Object value) {
      serializer.serialize(this, value);
   }

   @Override
   public void encodeInt(final int value) {
      this.throwValueUnsupported(value);
   }

   @Override
   public String decodeString() {
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public short decodeShort() {
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public void encodeShort(final short value) {
      this.throwValueUnsupported(value);
   }

   /**
    * Inline values are read by this same decoder with no wrapping, so the inline descriptor has no
    * effect.
    */
   @Override
   public Decoder decodeInline(final SerialDescriptor desc) {
      return this;
   }

   public void writeIntValue(final int value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void encodeShortElement(final SerialDescriptor desc, final int index,
                                  final short value) {
      this.writeElementIndex(desc, index);
      this.encodeShort(value);
   }

   /**
    * Reports every value as present, so decodeNullableSerializableElement takes its null branch
    * only in a subclass that overrides this.
    */
   @Override
   public boolean decodeNotNullMark() {
      return true;
   }

   @Override
   public Encoder encodeInline(final SerialDescriptor inlineDescriptor) {
      return this;
   }

   @Override
   public int decodeInt() {
      this.throwUntypedUnsupported();
      throw null;
   }

   public boolean hasNextElement() {
      throw new UnsupportedOperationException();
   }

   /**
    * Records the element position, then encodes the nested value through this same encoder rather
    * than a child writer.
    */
   @Override
   public void encodeSerializableElement(final SerialDescriptor desc, final int index,
                                           final SerializationStrategy serializer, final Object value) {
      this.writeElementIndex(desc, index);
      this.encodeSerializableValue(serializer, value);
   }

   /**
    * previousValue is ignored, so each element is decoded fresh and never merged into an earlier
    * value.
    */
   @Override
   public Object decodeSerializableElement(final SerialDescriptor desc, final int index,
                                             final DeserializationStrategy deserializer,
                                             final Object previousValue) {
      return this.decodeSerializableValue(deserializer);
   }

   @Override
   public void encodeChar(final char value) {
      this.throwValueUnsupported(value);
   }

   public void setFieldFormat(final FieldFormat format) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void encodeLongElement(final SerialDescriptor serialDescriptor, final int index,
                                  final long value) {
      this.writeElementIndex(serialDescriptor, index);
      this.encodeLong(value);
   }

   @Override
   public boolean decodeBoolean() {
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public void encodeByte(final byte value) {
      this.throwValueUnsupported(value);
   }

   @Override
   public void encodeBoolean(final boolean value) {
      this.throwValueUnsupported(value);
   }

   @Override
   public void encodeFloatElement(final SerialDescriptor serialDescriptor, final int index,
                                   final float value) {
      this.writeElementIndex(serialDescriptor, index);
      this.encodeFloat(value);
   }

   /**
    * A nullable serializer handles null itself, so the value goes straight through. Otherwise a
    * null value goes to encodeNull, which throws in this base, and a non-null value is encoded
    * normally. For example, a null value paired with a non-nullable String serializer reaches
    * encodeNull and fails with the 'null' message.
    */
   @Override
   public void encodeNullableSerializableElement(final SerialDescriptor desc, final int index,
                                                  final SerializationStrategy serializer, final Object value) {
      this.writeElementIndex(desc, index);
      if (serializer.getDescriptor().isNullable()) {
         this.encodeSerializableValue(serializer, value);
      } else if (value == null) {
         this.encodeNull();
      } else {
         this.encodeSerializableValue(serializer, value);
      }
   }

   @Override
   public long decodeLong() {
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public byte decodeByteElement(final SerialDescriptor desc, final int index) {
      return this.decodeByte();
   }

   public boolean isLenientMode() {
      throw new UnsupportedOperationException();
   }

   @Override
   public char decodeCharElement(final SerialDescriptor desc, final int index) {
      return this.decodeChar();
   }

   /**
    * Unit carries no data, so nothing is written.
    */
   @Override
   public void encodeUnit() {
   }

   /**
    * Because this throws and decodeSequentially returns false, decoding any structure fails in the
    * base until a subclass supplies element indices.
    */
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

   /**
    * Goes through beginStructureEncoder so that a subclass can change the writer for nested
    * structures in one place. The base returns this, which is why endStructure has nothing to
    * close.
    */
   @Override
   public AbstractSerialCoder beginStructure(final SerialDescriptor desc) {
      return this.beginStructureEncoder(desc);
   }

   @Override
   public short decodeShortElement(final SerialDescriptor desc, final int index) {
      return this.decodeShort();
   }

   @Override
   public void endStructure(final SerialDescriptor desc) {
   }

   public long getLongValue() {
      throw new UnsupportedOperationException();
   }

   public SerializationStrategy encodeAsSerializer(final Object value,
                                                            final KClass target) {
      throw new UnsupportedOperationException();
   }

   @Override
   public int decodeIntElement(final SerialDescriptor desc, final int index) {
      return this.decodeInt();
   }

   /**
    * Takes the supplier for the class and casts its value to a Set. The base findSetHolder throws,
    * so this lookup fails until it is overridden.
    */
   @Override
   public Set findSet(final Class clazz) {
      return (Set) this.findSetHolder(clazz).get();
   }

   @Override
   public void encodeDouble(final double value) {
      this.throwValueUnsupported(value);
   }

   public List getListValue(String key, List defaultValue) {
      throw new UnsupportedOperationException();
   }

   /**
    * Returns this as the reader, so the elements of a structure are decoded by the same object
    * that began it.
    */
   @Override
   public ArrayReader beginStructureDecoder(final SerialDescriptor desc) {
      return this;
   }

   public Path buildPath(final float x1, final float y1, final float x2, final float y2) {
      throw new UnsupportedOperationException();
   }

   @Override
   public double decodeDouble() {
      this.throwUntypedUnsupported();
      throw null;
   }

   /**
    * A non-nullable deserializer cannot read null itself, so the null mark is checked first. A
    * nullable one receives the value directly and handles null on its own.
    */
   @Override
   public Object decodeNullableSerializableElement(final SerialDescriptor desc, final int index,
                                                     final DeserializationStrategy deserializer, final Object previousValue) {
      Object value;
      if (!deserializer.getDescriptor().isNullable() && !this.decodeNotNullMark()) {
         this.decodeNull();
         value = null;
      } else {
         value = this.decodeSerializableValue(deserializer);
      }
      return value;
   }

   /**
    * Reads nothing and yields null. It is reached only after decodeNotNullMark has reported that
    * the value is absent.
    */
   @Override
   public Void decodeNull() {
      return null;
   }

   @Override
   public void encodeDoubleElement(final SerialDescriptor desc, final int index,
                                   final double value) {
      this.writeElementIndex(desc, index);
      this.encodeDouble(value);
   }

   public Object newInstance(final Class clazz) throws IllegalAccessException, InvocationTargetException {
      throw new UnsupportedOperationException();
   }

   /**
    * Records the element position, then returns the inline encoder for that element's own
    * descriptor, which in the base is this.
    */
   @Override
   public Encoder encodeInlineElement(final SerialDescriptor desc, final int index) {
      this.writeElementIndex(desc, index);
      return this.encodeInline(desc.getElementDescriptor(index));
   }

   @Override
   public Decoder decodeInlineElement(final SerialDescriptor desc, final int index) {
      return this.decodeInline(desc.getElementDescriptor(index));
   }

   public boolean hasValidBytes(final ByteSource source) {
      throw new UnsupportedOperationException();
   }

   /**
    * A missing holder gives null rather than an exception, but the base findHolder throws before
    * that case can arise.
    */
   @Override
   public Object findInstance(final Class clazz) {
      ValueHolder holder = this.findHolder(clazz);
      return (holder == null) ? null : holder.get();
   }

   /**
    * The message is built from the runtime class of this coder, so it names the concrete subclass
    * that lacks the decode method.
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
   public void encodeLong(final long value) {
      this.throwValueUnsupported(value);
   }

   @Override
   public void encodeCharElement(final SerialDescriptor desc, final int index,
                                  final char value) {
      this.writeElementIndex(desc, index);
      this.encodeChar(value);
   }

   @Override
   public Object decodeSerializableValue(final DeserializationStrategy deserializer) {
      return deserializer.deserialize(this);
   }

   public View findViewById(final int viewId) {
      throw new UnsupportedOperationException();
   }

   public void setTypefaceStyle(final Typeface typeface, final boolean bold) {
      throw new UnsupportedOperationException();
   }

   /**
    * Every encodeXxxElement here calls this hook before writing its value. The base records
    * nothing; a subclass can override it to emit a field name or index ahead of the value that
    * follows.
    */
   public void writeElementIndex(final SerialDescriptor desc, final int index) {
   }

   @Override
   public void encodeFloat(final float value) {
      this.throwValueUnsupported(value);
   }

   @Override
   public void encodeIntElement(final int index, final int value, final SerialDescriptor desc) {
      this.writeElementIndex(desc, index);
      this.encodeInt(value);
   }

   @Override
   public void decodeUnit() {
   }

   public void setParserOptions(final ParserOptions options) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void encodeByteElement(final SerialDescriptor desc, final int index, final byte value) {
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

   /**
    * Shared failure for encode methods this base does not support, as kotlinx's own base
    * encoder words it.
    */
   public void throwValueUnsupported(final Object value) {
      // Primitive callers pass boxed values, so the message names the boxed type. The value must
      // be non-null, because null values reach encodeNull instead.
      throw new SerializationException("Non-serializable " + TypeKeys.keyOf(value.getClass())
              + " is not supported by " + TypeKeys.keyOf(this.getClass()) + " encoder");
   }

   @Override
   public SerializersModule getSerializersModule() {
      // With an empty module, contextual and polymorphic serializer lookups find nothing
      // registered.
      return SerializersModuleKt.getEmptySerializersModule();
   }

   @Override
   public int decodeEnum(final SerialDescriptor desc) {
      this.throwUntypedUnsupported();
      throw null;
   }

   @Override
   public Object decodeNullableSerializableValue(final DeserializationStrategy deserializer) {
      // Java must call Kotlin interface defaults explicitly through DefaultImpls. The library
      // logic there consults this class's decodeNotNullMark and decodeNull.
      return Decoder.DefaultImpls.decodeNullableSerializableValue(this, deserializer);
   }

   @Override
   public boolean decodeSequentially() {
      // False tells the library to ask decodeElementIndex for each element instead of reading the
      // elements in declaration order.
      return false;
   }

   @Override
   public int decodeCollectionSize(final SerialDescriptor desc) {
      // -1 means the size is not known in advance, so the library reads collection elements
      // through decodeElementIndex until that method signals the end.
      return -1;
   }

   @Override
   public void encodeNotNullMark() {
   }

   @Override
   public void encodeNull() {
      throw new SerializationException("'null' is not supported by default");
   }

   @Override
   public void encodeEnum(final SerialDescriptor desc, final int index) {
      // The enum arrives as its element index, so the failure message reports an Integer rather
      // than the enum type.
      this.throwValueUnsupported(index);
   }

   @Override
   public AbstractSerialCoder beginCollection(final SerialDescriptor desc, final int size) {
      // The size is ignored, and a collection is begun exactly like any other structure.
      return this.beginStructure(desc);
   }

   @Override
   public void encodeNullableSerializableValue(final SerializationStrategy serializer,
                                               final Object value) {
      // Called through DefaultImpls as Java requires; that library logic relies on this class's
      // encodeNull and encodeNotNullMark.
      Encoder.DefaultImpls.encodeNullableSerializableValue(this, serializer, value);
   }

   @Override
   public boolean shouldEncodeElementDefault(final SerialDescriptor desc, final int index) {
      // Every element is written, even when it equals its declared default.
      return true;
   }

   /**
    * Elements at their default values are written too, as shouldEncodeElementDefault says.
    */
   @Override
   public boolean encodeDefaults() {
      return true;
   }

   /**
    * Nothing to close: structures are written to this same encoder.
    */
   @Override
   public void encodeEnd() {
   }

   @Override
   public void encodeStringElement(final SerialDescriptor desc, final int index, final String value) {
      // Descriptor-first overload that forwards to the index-first variant, so the position is
      // recorded in one place.
      this.encodeStringElement(index, value, desc);
   }

   @Override
   public void encodeIntElement(final SerialDescriptor desc, final int index, final int value) {
      this.encodeIntElement(index, value, desc);
   }

   /**
    * Structure elements are written to this same encoder, with no nested writer.
    */
   public AbstractSerialCoder beginStructureEncoder(final SerialDescriptor desc) {
      return this;
   }

   /**
    * This base holds no instances.
    */
   public ValueHolder findHolder(final Class clazz) {
      throw new UnsupportedOperationException();
   }

   /**
    * This base holds no sets.
    */
   public ValueSupplier findSetHolder(final Class clazz) {
      throw new UnsupportedOperationException();
   }
}
