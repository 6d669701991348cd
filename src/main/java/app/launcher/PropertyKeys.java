/*
 * Holds one shared KeyRegistry.KeyFactory built from a fixed list of six property key names.
 */
package app.launcher;

public final class PropertyKeys {
    public static final KeyRegistry.KeyFactory keys = KeyRegistry.KeyFactory.of(
            "nm",
            "c",
            "o",
            "fillEnabled",
            "r",
            "hd"
    );
}
