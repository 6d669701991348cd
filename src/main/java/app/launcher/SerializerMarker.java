/*
 * Marker interface that adds nothing to SerialMarker beyond a distinct type.
 */
package app.launcher;

public interface SerializerMarker extends SerialMarker {
}
