/*
 * Holds one shared KeyRegistry.KeyFactory, built when the class loads from five fixed strings.
 */
package app.launcher;

public final class Descriptors {
    public static final KeyRegistry.KeyFactory descriptor;

    static {
        descriptor = KeyRegistry.KeyFactory.of("nm", "p", "s", "r", "hd");
    }
}
