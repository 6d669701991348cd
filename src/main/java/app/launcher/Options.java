/*
 * Empty holder for a section's options; its nested Option type carries no state either.
 */
package app.launcher;

/** A section's options, and the nested Options types that the container serves. */
public final class Options {
    public Options() {
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Option {
    }
}
