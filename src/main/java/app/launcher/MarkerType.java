/*
 * Subtype of Marker that adds no methods of its own.
 */
package app.launcher;

public interface MarkerType extends Marker {
}
