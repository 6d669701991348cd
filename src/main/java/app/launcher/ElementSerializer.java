/*
 * Holds a protobuf field number and reports it through ProtoProperty.tag.
 */
package app.launcher;

/** A field's protobuf property with the given field number. */
public final class ElementSerializer implements ProtoProperty {
    private final int tag;

    public ElementSerializer(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
