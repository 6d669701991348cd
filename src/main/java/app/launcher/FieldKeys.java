/*
 * Shares one key factory built from six short names.
 */
package app.launcher;

public final class FieldKeys {
  public static final KeyRegistry.KeyFactory keys
    = KeyRegistry.KeyFactory.of("s", "e", "o", "nm", "m", "hd");
}
