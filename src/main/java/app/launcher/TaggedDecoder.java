/*
 * Implements the kotlinx.serialization Decoder by forwarding each read to an abstract decodeTagged
 * method with a tag, leaving the actual reading to subclasses. Plain decodes get their tag by
 * popping tagStack, while element decodes get it from elementTagName. Serializable elements push
 * their tag and run the nested decode, which pops that tag when it reaches a primitive. They pop
 * it themselves only if lastTagPopped shows that nothing did.
 */
package app.launcher;

import java.util.ArrayList;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class TaggedDecoder<Tag> implements Decoder, ArrayReader {
  /**
   * Holds the tags pushed by the serializable element decoders until the next plain decode
   * consumes them.
   */
  public final ArrayList<Tag> tagStack = new ArrayList<>();
  /**
   * Set by popTag and cleared after each serializable element, so the element decoders can tell
   * whether the nested decode consumed their tag.
   */
  public boolean lastTagPopped;

  @Override
  public abstract boolean decodeNotNullMark();

  @Override
  public final boolean decodeBoolean() {
    // Consumes the most recently pushed tag, so a tag must be pushed first, as
    // decodeSerializableElement does.
    return decodeTaggedBoolean(popTag());
  }

  @Override
  public final byte decodeByte() {
    return decodeTaggedByte(popTag());
  }

  @Override
  public final short decodeShort() {
    return decodeTaggedShort(popTag());
  }

  @Override
  public final int decodeInt() {
    return decodeTaggedInt(popTag());
  }

  @Override
  public final long decodeLong() {
    return decodeTaggedLong(popTag());
  }

  @Override
  public final float decodeFloat() {
    return decodeTaggedFloat(popTag());
  }

  @Override
  public final double decodeDouble() {
    return decodeTaggedDouble(popTag());
  }

  @Override
  public final char decodeChar() {
    return decodeTaggedChar(popTag());
  }

  @Override
  public final String decodeString() {
    return decodeTaggedString(popTag());
  }

  @Override
  public final int decodeEnum(SerialDescriptor enumDescriptor) {
    return decodeTaggedEnum(popTag(), enumDescriptor);
  }

  @Override
  public final Decoder decodeInline(SerialDescriptor descriptor) {
    return beginNestedDecoder(popTag(), descriptor);
  }

  @Override
  public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
    // Element decodes pass the element's name straight through as the tag and leave tagStack
    // untouched.
    return decodeTaggedBoolean((Tag) elementTagName(descriptor, index));
  }

  @Override
  public final byte decodeByteElement(SerialDescriptor descriptor, int index) {
    return decodeTaggedByte((Tag) elementTagName(descriptor, index));
  }

  @Override
  public final short decodeShortElement(SerialDescriptor descriptor, int index) {
    return decodeTaggedShort((Tag) elementTagName(descriptor, index));
  }

  @Override
  public final int decodeIntElement(SerialDescriptor descriptor, int index) {
    return decodeTaggedInt((Tag) elementTagName(descriptor, index));
  }

  @Override
  public final long decodeLongElement(SerialDescriptor descriptor, int index) {
    return decodeTaggedLong((Tag) elementTagName(descriptor, index));
  }

  @Override
  public final float decodeFloatElement(SerialDescriptor descriptor, int index) {
    return decodeTaggedFloat((Tag) elementTagName(descriptor, index));
  }

  @Override
  public final double decodeDoubleElement(SerialDescriptor descriptor, int index) {
    return decodeTaggedDouble((Tag) elementTagName(descriptor, index));
  }

  @Override
  public final char decodeCharElement(SerialDescriptor descriptor, int index) {
    return decodeTaggedChar((Tag) elementTagName(descriptor, index));
  }

  @Override
  public final String decodeStringElement(SerialDescriptor descriptor, int index) {
    return decodeTaggedString((Tag) elementTagName(descriptor, index));
  }

  @Override
  public final <T> T decodeSerializableElement(
      SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
    final String tag = elementTagName(descriptor, index);
    final class ElementThunk extends FunctionBase<T> implements ValueSupplier<T> {
      public ElementThunk() {
        super(0);
      }

      @Override
      public final T get() {
        return TaggedDecoder.this.decodeSerializableValue(deserializer);
      }
    }
    ElementThunk decodeFun = new ElementThunk();
    // Pushes the name so the nested decodeSerializableValue finds it; for an int field named x,
    // decodeInt pops x and sets lastTagPopped, so no second pop follows.
    tagStack.add((Tag) tag);
    Object v = decodeFun.get();
    // the nested decode may already have popped the pushed tag
    if (!lastTagPopped) {
      // Otherwise the tag is still on the stack and is removed here, keeping tagStack balanced for
      // the next element.
      popTag();
    }
    // Cleared for the next element; without this, a true left over from this element would skip
    // that element's pop.
    lastTagPopped = false;
    return (T) v;
  }

  @Override
  public final Object decodeNullableSerializableElement(
      SerialDescriptor descriptor, int index, DeserializationStrategy serializer, Object previousValue) {
    final String tag = elementTagName(descriptor, index);
    // The thunk gets this decoder, the serializer and the previous value, and the same push,
    // decode and pop sequence as above follows.
    NullableElementThunk decodeFun = new NullableElementThunk(this, serializer, previousValue);
    tagStack.add((Tag) tag);
    Object v = decodeFun.get();
    if (!lastTagPopped) {
      popTag();
    }
    lastTagPopped = false;
    return v;
  }

  @Override
  public final Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
    // Uses the element's own descriptor, not the enclosing one, for the nested decoder.
    return beginNestedDecoder((Tag) elementTagName(descriptor, index), descriptor.getElementDescriptor(index));
  }

  /**
   * Empty because tags are popped per value, so closing a structure leaves tagStack as it is.
   */
  @Override
  public final void endStructure(SerialDescriptor descriptor) {
  }

  public final void endElement() {
  }

  public abstract boolean decodeTaggedBoolean(Tag tag);

  public abstract byte decodeTaggedByte(Tag tag);

  public abstract short decodeTaggedShort(Tag tag);

  public abstract int decodeTaggedInt(Tag tag);

  public abstract long decodeTaggedLong(Tag tag);

  public abstract float decodeTaggedFloat(Tag tag);

  public abstract double decodeTaggedDouble(Tag tag);

  public abstract char decodeTaggedChar(Tag tag);

  public abstract String decodeTaggedString(Tag tag);

  public abstract int decodeTaggedEnum(Tag tag, SerialDescriptor enumDescriptor);

  public abstract String elementTagName(SerialDescriptor desc, int index);

  @Override
  public abstract <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer);

  /**
   * Builds a decoder for an inline value under the given tag and descriptor; both inline entry
   * points go through it.
   */
  public abstract Decoder beginNestedDecoder(Tag tag, SerialDescriptor inlineDescriptor);

  /**
   * Removes and returns the tag at the index Lists.lastIndex gives and records the pop, so an
   * element decoder removes the tag it pushed only when the nested decode did not.
   */
  public final Tag popTag() {
    ArrayList<Tag> tagStack = this.tagStack;
    Tag tag = tagStack.remove(Lists.lastIndex(tagStack));
    lastTagPopped = true;
    return tag;
  }
}
