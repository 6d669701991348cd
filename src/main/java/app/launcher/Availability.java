/*
 * Single-method contract reporting whether something is currently available.
 */
package app.launcher;

public interface Availability {

  boolean isAvailable();
}
