/*
 * Exposes a single protobuf field number through tag().
 */
package app.launcher;

/** The protobuf property of a field: its field number. */
public interface ProtoProperty {
    int tag();
}
