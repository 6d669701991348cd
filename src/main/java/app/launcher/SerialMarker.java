package app.launcher;

/** A marker type that SerializerMarker narrows; it declares no members. */
public interface SerialMarker {
}
